/*
 * Supplies the fixed catalogue of diary templates and the calls that turn a template choice into a
 * DiaryPage. createTemplateList builds the catalogue as DataRecord entries, and
 * getDiaryTemplateName copies it into a typed list. Both page-building methods read the stored
 * diary font size through ActivityHelper, keep 40 when that setting is empty, and pass the size
 * with their other arguments to DiaryTemplateBuilder. diaryTemplateAddItemCheck answers whether a
 * template number lies in the range 1000 to 1009.
 */
package app.diary;

import android.content.Context;

import java.util.ArrayList;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.AppUtils;


public final class DiaryTemplates
{

    public DiaryTemplates()
    {
        new DiaryPartsConverter();
    }

    /**
     * Builds a new list of eighteen records on each call, so one caller's changes never reach
     * another's result. Every record has idx as the template number, data3 "TEMPLATE", data5
     * "name", data6 "FREE", and data4 a thumbnail file name. For numbers under 1000 the file
     * number is one less than idx (idx 2 gives th_1.png, idx 21 gives th_20.png); from 1000 up it
     * matches idx (idx 1008 gives th_1008.png). The list is raw, so readers must cast each element
     * to DataRecord.
     */
    public static ArrayList createTemplateList()
    {
        ArrayList arraylist = new ArrayList();
        DataRecord datarecord = new DataRecord();
        datarecord.idx = 2;
        datarecord.data3 = "TEMPLATE";
        datarecord.data4 = "th_1.png";
        datarecord.data5 = "name";
        datarecord.data6 = "FREE";
        // Each record is added to the list, and a new record is then filled in as the next
        // template. The order of these steps sets the order of the
        // templates.
        arraylist.add(datarecord); DataRecord datarecord1 = new DataRecord();
        datarecord1.idx = 3;
        datarecord1.data3 = "TEMPLATE";
        datarecord1.data4 = "th_2.png";
        datarecord1.data5 = "name";
        datarecord1.data6 = "FREE";
        arraylist.add(datarecord1); DataRecord datarecord2 = new DataRecord();
        datarecord2.idx = 7;
        datarecord2.data3 = "TEMPLATE";
        datarecord2.data4 = "th_6.png";
        datarecord2.data5 = "name";
        datarecord2.data6 = "FREE";
        arraylist.add(datarecord2); DataRecord datarecord3 = new DataRecord();
        datarecord3.idx = 9;
        datarecord3.data3 = "TEMPLATE";
        datarecord3.data4 = "th_8.png";
        datarecord3.data5 = "name";
        datarecord3.data6 = "FREE";
        arraylist.add(datarecord3); DataRecord datarecord4 = new DataRecord();
        datarecord4.idx = 12;
        datarecord4.data3 = "TEMPLATE";
        datarecord4.data4 = "th_11.png";
        datarecord4.data5 = "name";
        datarecord4.data6 = "FREE";
        arraylist.add(datarecord4); DataRecord datarecord5 = new DataRecord();
        datarecord5.idx = 15;
        datarecord5.data3 = "TEMPLATE";
        datarecord5.data4 = "th_14.png";
        datarecord5.data5 = "name";
        datarecord5.data6 = "FREE";
        arraylist.add(datarecord5); DataRecord datarecord6 = new DataRecord();
        datarecord6.idx = 16;
        datarecord6.data3 = "TEMPLATE";
        datarecord6.data4 = "th_15.png";
        datarecord6.data5 = "name";
        datarecord6.data6 = "FREE";
        arraylist.add(datarecord6); DataRecord datarecord7 = new DataRecord();
        datarecord7.idx = 17;
        datarecord7.data3 = "TEMPLATE";
        datarecord7.data4 = "th_16.png";
        datarecord7.data5 = "name";
        datarecord7.data6 = "FREE";
        arraylist.add(datarecord7); DataRecord datarecord8 = new DataRecord();
        datarecord8.idx = 18;
        datarecord8.data3 = "TEMPLATE";
        datarecord8.data4 = "th_17.png";
        datarecord8.data5 = "name";
        datarecord8.data6 = "FREE";
        arraylist.add(datarecord8); DataRecord datarecord9 = new DataRecord();
        datarecord9.idx = 19;
        datarecord9.data3 = "TEMPLATE";
        datarecord9.data4 = "th_18.png";
        datarecord9.data5 = "name";
        datarecord9.data6 = "FREE";
        arraylist.add(datarecord9); DataRecord datarecord10 = new DataRecord();
        datarecord10.idx = 21;
        datarecord10.data3 = "TEMPLATE";
        datarecord10.data4 = "th_20.png";
        datarecord10.data5 = "name";
        datarecord10.data6 = "FREE";
        arraylist.add(datarecord10); DataRecord datarecord11 = new DataRecord();
        // Numbers jump here from 21 to 1000; the entries from 1000 on are the ones
        // diaryTemplateAddItemCheck accepts.
        datarecord11.idx = 1000;
        datarecord11.data3 = "TEMPLATE";
        datarecord11.data4 = "th_1000.png";
        datarecord11.data5 = "name";
        datarecord11.data6 = "FREE";
        arraylist.add(datarecord11); DataRecord datarecord12 = new DataRecord();
        datarecord12.idx = 1001;
        datarecord12.data3 = "TEMPLATE";
        datarecord12.data4 = "th_1001.png";
        datarecord12.data5 = "name";
        datarecord12.data6 = "FREE";
        arraylist.add(datarecord12); DataRecord datarecord13 = new DataRecord();
        datarecord13.idx = 1002;
        datarecord13.data3 = "TEMPLATE";
        datarecord13.data4 = "th_1002.png";
        datarecord13.data5 = "name";
        datarecord13.data6 = "FREE";
        arraylist.add(datarecord13); DataRecord datarecord14 = new DataRecord();
        datarecord14.idx = 1003;
        datarecord14.data3 = "TEMPLATE";
        datarecord14.data4 = "th_1003.png";
        datarecord14.data5 = "name";
        datarecord14.data6 = "FREE";
        arraylist.add(datarecord14); DataRecord datarecord15 = new DataRecord();
        datarecord15.idx = 1004;
        datarecord15.data3 = "TEMPLATE";
        datarecord15.data4 = "th_1004.png";
        datarecord15.data5 = "name";
        datarecord15.data6 = "FREE";
        arraylist.add(datarecord15); DataRecord datarecord16 = new DataRecord();
        datarecord16.idx = 1005;
        datarecord16.data3 = "TEMPLATE";
        datarecord16.data4 = "th_1005.png";
        datarecord16.data5 = "name";
        datarecord16.data6 = "FREE";
        arraylist.add(datarecord16); DataRecord datarecord17 = new DataRecord();
        // 1006 and 1007 have no entry, so the list ends at 1008, although
        // diaryTemplateAddItemCheck also accepts 1006, 1007 and 1009.
        datarecord17.idx = 1008;
        datarecord17.data3 = "TEMPLATE";
        datarecord17.data4 = "th_1008.png";
        datarecord17.data5 = "name";
        datarecord17.data6 = "FREE";
        // The last record has no successor to add it, so it is added here directly, or it would be
        // missing from the result.
        arraylist.add(datarecord17);
        return arraylist;
    }

    /**
     * Returns true only for 1000 through 1009 inclusive: 1004 gives true, while 21 or 1010 gives
     * false. It checks the number alone, not whether createTemplateList holds an entry for it.
     */
    public boolean diaryTemplateAddItemCheck(int i)
    {
        return i == 1000 || i == 1001 || i == 1002 || i == 1003 || i == 1004 || i == 1005 || i == 1006 || i == 1007 || i == 1008 || i == 1009;
    }

    /**
     * Reads the font size setting and keeps 40 when AppUtils.nvl of it equals the empty string;
     * otherwise it converts the setting with AppUtils.stringToInt. It then returns the page that
     * DiaryTemplateBuilder builds from i, j, f, k, that size and a true flag. A setting of "32"
     * passes 32, and an empty one passes 40.
     */
    public DiaryPage getDiaryTemplate(Context context, int i, int j, float f, int k)
    {
        ActivityHelper activityhelper = new ActivityHelper(context);
        String s = activityhelper.getDiaryFontSizeValue();
        int l = 40;
        if (!AppUtils.nvl(s).equals(""))
            l = AppUtils.stringToInt(AppUtils.nvl(s));
        return (new DiaryTemplateBuilder()).getDiaryTemplate(context, i, j, f, k, l, true);
    }

    /**
     * Uses the same font-size lookup and default of 40 as getDiaryTemplate. It forwards s, s1 and
     * l unchanged and calls the builder's getDiaryTemplateAddItem with the size as the last
     * argument and no flag.
     */
    public DiaryPage getDiaryTemplateAddItem(Context context, int i, int j, float f, int k, String s, String s1, int l)
    {
        ActivityHelper activityhelper = new ActivityHelper(context);
        String s2 = activityhelper.getDiaryFontSizeValue();
        int i1 = 40;
        if (!AppUtils.nvl(s2).equals(""))
            i1 = AppUtils.stringToInt(AppUtils.nvl(s2));
        return (new DiaryTemplateBuilder()).getDiaryTemplateAddItem(context, i, j, f, k, s, s1, l, i1);
    }

    /**
     * i is never read. Each pass calls createTemplateList once for the loop bound and again to
     * fetch the record at j. The result therefore holds records with the same contents, in the
     * same order, as createTemplateList, but typed as DataRecord.
     */
    public ArrayList<DataRecord> getDiaryTemplateName(int i)
    {
        ArrayList<DataRecord> arraylist = new ArrayList<DataRecord>();
        for(int j = 0; j < createTemplateList().size(); j++)
            arraylist.add((DataRecord)createTemplateList().get(j));

        return arraylist;
    }
}
