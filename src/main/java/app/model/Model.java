package app.model;

/** A data model an item (BaseItem) can be typed by. */
public interface Model {
}
