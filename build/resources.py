#!/usr/bin/env python3
"""Android resources for the Maven build, run in generate-sources.

1. Explodes each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar go into target/classes, its res into target/aar/<name>/res (with the two fixes aapt
   v1 needs: <id name=.../> written as <item type="id" .../>, and android:lStar dropped).
2. Writes src/main/res/values/public.xml from the resource tables in app/res/*.java, so that every
   name keeps the number its Java field holds.
3. Runs aapt: R classes for the app and for every library package, and target/resources.ap_.
4. Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
TARGET = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'target')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
TABLES = os.path.join(ROOT, 'src/main/java/app/res')
TYPES = {'AnimRes': 'anim', 'ColorIds': 'color', 'DimenRes': 'dimen', 'DrawableIds': 'drawable',
         'FontRes': 'font', 'LayoutRes': 'layout', 'StringResources': 'string', 'ViewIds': 'id',
         'StyleRes': 'style'}
FIELD = re.compile(r'public static int (\w+) = (0x[0-9a-fA-F]+|\d+);')


def explode_aars():
    packages = []
    res_dirs = []
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.startswith('META-INF/') and not n.endswith('/'):
                                z.extract(n, classes)
            fix_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    return res_dirs, packages


def fix_res(res):
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def write_public():
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by build/resources.py from src/main/java/app/res/*.java: do not edit. -->',
             '<resources>']
    for table, rtype in TYPES.items():
        path = os.path.join(TABLES, table + '.java')
        if not os.path.exists(path):
            continue
        for name, value in FIELD.findall(open(path, encoding='utf-8').read()):
            if rtype == 'id':
                lines.append(f'    <item type="id" name="{name}"/>')
            lines.append(f'    <public type="{rtype}" name="{name}" id="0x{int(value, 0):08x}"/>')
    lines.append('</resources>')
    text = '\n'.join(lines) + '\n'
    path = os.path.join(RES, 'values', 'public.xml')
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(text)


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-S', RES]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    return apk


def write_test_config(apk):
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={apk}\n')
        if os.path.isdir(ASSETS):
            f.write(f'android_merged_assets={ASSETS}\n')
        f.write('android_custom_package=kr.co.cysaria.mylog\n')


if __name__ == '__main__':
    dirs, pkgs = explode_aars()
    write_public()
    write_test_config(run_aapt(dirs, pkgs))
