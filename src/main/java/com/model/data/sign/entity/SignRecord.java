package com.model.data.sign.entity;

import java.io.Serializable;

/** The sign-in of one day: the day ("yyyy-MM-dd") and whether it is signed. */
public class SignRecord implements Serializable {
    /**
     * A fixed version keeps serialized records readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private final String day;
    private final boolean signed;

    /**
     * The day is stored as given; its format is not checked.
     */
    public SignRecord(String day, boolean signed) {
        this.day = day;
        this.signed = signed;
    }

    public boolean isSigned() {
        return signed;
    }
}
