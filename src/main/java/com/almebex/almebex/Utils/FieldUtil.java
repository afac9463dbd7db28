package com.almebex.almebex.Utils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The reporter screens' text fields: a field's trimmed text, and the check that it isn't empty.
 */
public class FieldUtil {

    public static String text(TextInputLayout field) {
        return field.getEditText().getText().toString().trim();
    }

    /**
     * Shows "NAME field cannot be empty" on an empty field, and clears the error otherwise.
     */
    public static boolean validate(TextInputLayout field, String name) {
        if (text(field).isEmpty()) {
            field.setError(name + " field cannot be empty");
            return false;
        }
        field.setError(null);
        return true;
    }
}
