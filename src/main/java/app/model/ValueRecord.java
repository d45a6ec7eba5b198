package app.model;

/**
 * Same shape as LabelRecord: orderForm, label and value, all null until assigned.
 */
public final class ValueRecord {

    public String orderForm;

    public String label;

    public String value;

    // Profile picture of the followed user this row shows.
    public String extra;
}
