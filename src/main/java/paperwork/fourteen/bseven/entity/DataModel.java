/*
 * Immutable article record built by ArticleRepository from one line of the assets file; it is
 * Serializable so ArticleDetailActivity can receive it as an intent extra.
 */
package paperwork.fourteen.bseven.entity;

import java.io.Serializable;

/**
 * 文章：content 为 HTML
 */
public class DataModel implements Serializable {

    /**
     * All fields are final and set only in the constructor; img holds the third field of the line
     * as read, without checks.
     */
    private final String category;
    private final String title;
    private final String name;
    private final String img;
    private final String content;

    public DataModel(String category, String title, String name, String img, String content) {
        this.category = category;
        this.title = title;
        this.name = name;
        this.img = img;
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
