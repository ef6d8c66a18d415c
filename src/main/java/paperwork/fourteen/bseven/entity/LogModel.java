/*
 * Note entity persisted by LitePal through LitePalSupport, and Serializable so LogActivity can
 * receive it as an intent extra; LogActivity sets its date and content.
 */
package paperwork.fourteen.bseven.entity;

import org.litepal.LitePalSupport;

import java.io.Serializable;

/**
 * 笔记
 */
public class LogModel extends LitePalSupport implements Serializable {

    private long id;
    private String img;
    /**
     * LogActivity writes it as a yyyy-MM-dd string.
     */
    private String date;
    private String content;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
