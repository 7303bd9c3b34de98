/*
 * Realm-persisted chart entry that Gson can also read from JSON, where order_number maps to
 * orderNumber. update merges a freshly fetched Chart into this stored one field by field.
 */
package com.nordario.musicdownloader.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Chart extends RealmObject {
    /**
     * Fixed values for the id primary key, one per chart kind.
     */
    public static final int TODAY_ID = 1;
    public static final int WEEK_ID = 2;
    public static final int MONTH_ID = 3;
    public static final int WORLD_ID = 4;

    public static final String CLASS_NAME = "Chart";

    public static final String FIELD_ID = "id";
    public static final String FIELD_ORDER_NUMBER = "orderNumber";

    @PrimaryKey
    private int id;
    @SerializedName(value = "order_number")
    private int orderNumber;
    private String name;
    private String cover;
    private String path;
    private int count;

    public Chart() {
    }

    public int getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Copies orderNumber, name, cover and path from chart, assigning each only when it differs
     * (ObjectUtils.equals treats two nulls as equal). The id and count fields are left as they
     * were. A null chart throws NullPointerException at the first field read.
     */
    public void update(Chart chart) {
        if (orderNumber != chart.orderNumber) {
            orderNumber = chart.orderNumber;
        }

        if (!ObjectUtils.equals(name, chart.getName())) {
            name = chart.getName();
        }

        if (!ObjectUtils.equals(cover, chart.getCover())) {
            cover = chart.getCover();
        }

        if (!ObjectUtils.equals(path, chart.getPath())) {
            path = chart.getPath();
        }
    }
}
