package com.bramenix.KhutbahJumatKontemporerJilid3.model;

/**
 * One chapter or bookmark: its title and its page number, kept as text.
 */
public class Category {
    private final String title;
    /**
     * content holds the page number as text, e.g. "3".
     */
    private final String content;

    public Category(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
