package app.model;

/**
 * Three string fields, all null until set. The class has no behaviour of its own.
 */
public final class LabelRecord {

    public String orderForm;

    public String label;

    public String value;

    // Profile picture and id of the follower this row shows.
    public String extra;

    public String userId;
}
