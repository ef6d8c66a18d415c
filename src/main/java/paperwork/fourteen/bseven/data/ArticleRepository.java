/*
 * Reads every article from the assets file once, caches the parsed list in a static field, and
 * answers category queries by filtering that cache.
 */
package paperwork.fourteen.bseven.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import paperwork.fourteen.bseven.App;
import paperwork.fourteen.bseven.entity.DataModel;

/**
 * 文章数据：assets/articles.txt，"#分类" 行开始一个分类，其后每行一篇：标题|作者|图片|HTML 正文
 */
public final class ArticleRepository {

    /**
     * Null until the first successful getAll(); afterwards the same list instance is returned to
     * every caller, so a caller that modifies it changes the cache.
     */
    private static List<DataModel> articles;

    private ArticleRepository() {
    }

    /**
     * synchronized, so concurrent first calls read and parse the file only once.
     */
    public static synchronized List<DataModel> getAll() {
        if (articles == null) {
            List<DataModel> loaded = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    App.getContext().getAssets().open("articles.txt"), StandardCharsets.UTF_8))) {
                String line;
                // Article lines before the first "#" line get an empty category.
                String category = "";
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("#")) {
                        category = line.substring(1);
                    } else {
                        // The limit of 4 keeps any further "|" inside the HTML body, e.g.
                        // "T|A|p.png|<b>x|y</b>" gives content "<b>x|y</b>". Each line needs all
                        // four fields: a blank line yields one field and fields[1] throws
                        // ArrayIndexOutOfBoundsException.
                        String[] fields = line.split("\\|", 4);
                        loaded.add(new DataModel(category, fields[0], fields[1], fields[2], fields[3]));
                    }
                }
            } catch (IOException e) {
                // The read error becomes unchecked and the cache stays null, so a later call tries
                // the read again.
                throw new IllegalStateException("articles.txt can't be read", e);
            }
            articles = loaded;
        }
        return articles;
    }

    /**
     * Linear scan with an exact, case-sensitive match, returning a new list in file order; no
     * match gives an empty list.
     */
    public static List<DataModel> getByCategory(String category) {
        List<DataModel> result = new ArrayList<>();
        for (DataModel article : getAll()) {
            if (article.getCategory().equals(category)) {
                result.add(article);
            }
        }
        return result;
    }

    public static List<DataModel> getArticles(String category) {
        return getByCategory(category);
    }
}
