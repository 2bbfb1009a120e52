/*
 * A stored search term: a nullable Long key and a title string mapped to one table row.
 */
package com.quavetra.doctor.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史
 */
@Entity
public class HistorySearch {

    /**
     * Leave null on new objects; after insert the DAO writes the generated row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;

    public HistorySearch(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public HistorySearch() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
