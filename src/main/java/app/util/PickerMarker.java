package app.util;

/**
 * Empty marker interface with no members; implementing it changes no behaviour.
 */
public interface PickerMarker {
}
