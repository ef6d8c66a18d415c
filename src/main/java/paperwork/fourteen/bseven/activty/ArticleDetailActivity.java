/*
 * Shows one article. start() packs the Serializable DataModel into the intent under the key
 * "article", and onCreate reads it back and fills the title, author name and content views.
 */
package paperwork.fourteen.bseven.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;

import paperwork.fourteen.bseven.R;
import paperwork.fourteen.bseven.entity.DataModel;

/**
 * 文章详情
 */
public class ArticleDetailActivity extends AppCompatActivity {

    public static void start(Context context, DataModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", article));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // Requires the "article" extra set by start(). Content is HTML, so Jsoup's text() drops
        // the tags and keeps the visible text, e.g. "<p>正文1</p>" is shown as "正文1".
        DataModel article = (DataModel) getIntent().getSerializableExtra("article");
        ((TextView) findViewById(R.id.title)).setText(article.getTitle());
        ((TextView) findViewById(R.id.name)).setText(article.getName());
        ((TextView) findViewById(R.id.content)).setText(Jsoup.parse(article.getContent()).text());
    }
}
