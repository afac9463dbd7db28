/*
 * A display name paired with a key; LanguageSelectionAdapter shows lang_name and reports lang_key
 * when its row is tapped.
 */
package com.almebex.almebex.Language;

public class LanguageModel {
    private String lang_name;
    private String lang_key;

    public String getLang_name() {
        return lang_name;
    }

    public void setLang_name(String lang_name) {
        this.lang_name = lang_name;
    }

    public String getLang_key() {
        return lang_key;
    }

    public void setLang_key(String lang_key) {
        this.lang_key = lang_key;
    }
}
