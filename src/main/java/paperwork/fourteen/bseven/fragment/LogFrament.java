/*
 * Lists saved notes from the LitePal database, highest id first, and sends every open through the
 * inherited showAd. A tap on the add button or on a row only records the request in pendingAction
 * or selectedLog before calling showAd. The onFirstShow hook later posts a runnable that reads
 * those two fields, opens LogActivity for a new or an existing note, and then resets both. A long
 * press asks for confirmation before deleting a row and re-querying the list; onResume also
 * re-queries, so the list matches the database each time the fragment comes back.
 */
package paperwork.fourteen.bseven.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.SimpleDateFormat;
import java.util.List;

import org.litepal.LitePal;

import paperwork.fourteen.bseven.activty.LogActivity;
import paperwork.fourteen.bseven.ad.AdFragment;
import paperwork.fourteen.bseven.adapter.LogAdapter;
import paperwork.fourteen.bseven.entity.LogModel;

public class LogFrament extends AdFragment {


    @BindView(R.id.list1)
    RecyclerView list1;
    /**
     * Holds the latest query result; each reload assigns a freshly queried list rather than
     * editing this one.
     */
    public List<LogModel> logs;
    private LogAdapter logAdapter;

    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * The row tapped last, kept until the runnable posted from onFirstShow opens it and sets it
     * back to null.
     */
    private LogModel selectedLog;
    // 1 = open a new note after the ad, -1 = nothing pending
    private int pendingAction = -1;

    /**
     * The field must be set before showAd, because the note is opened later from onFirstShow, not
     * here.
     */
    private void onLogClick(BaseQuickAdapter adapter, View view, int position) {
        selectedLog = logAdapter.getItem(position);
        showAd();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initView() {
        topbar.setTitle("笔记");
        // The pattern gives the four-digit year followed by a literal character, formatted from
        // the current clock in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        year.setText(sdf.format(System.currentTimeMillis()));
        // Sorting by id descending puts the highest ids at the top of the list.
        logs = LitePal.order("id desc").find(LogModel.class);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks a new-note request; in the runnable this check comes first, so it wins
                // over any selectedLog that is also set.
                pendingAction = 1;
                showAd();
            }
        });
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        logAdapter = new LogAdapter();
        logAdapter.setNewInstance(logs);
        list1.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener((adapter, view, position) -> onLogClick(adapter, view, position));
        logAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示信息：");
                builder.setMessage("确定要删除这条日记吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {

                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                // Icon id 0 means no icon, and the negative property styles this as the
                // destructive choice.
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {

                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The row is found through the position captured when the long press
                        // happened.
                        LitePal.delete(LogModel.class, logAdapter.getItem(position).getId());
                        // Re-querying instead of removing one item keeps the displayed order the
                        // same as the database order.
                        logs = LitePal.order("id desc").find(LogModel.class);
                        logAdapter.setList(logs);
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the ordinary item click does not fire
                // as well.
                return  true;

            }
        });
        // This layout is shown in place of rows while the note list is empty.
        logAdapter.setEmptyView(R.layout.empty_note_ui);
    }

    @Override
    public void onResume() {
        super.onResume();
        logs = LitePal.order("id desc").find(LogModel.class);
        logAdapter.setList(logs);

    }

    @Override
    protected void onFirstShow() {
        // Posting defers the launch to a later pass of the main thread's queue instead of running
        // it inside the hook.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction == 1) {
                    Intent intent = new Intent(getContext(), LogActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (selectedLog != null) {
                    LogActivity.start(activity, selectedLog, 1);
                }
                // Both fields are cleared on every run, so a later call of the hook opens nothing
                // unless a new tap has set them.
                selectedLog = null;
                pendingAction = -1;
            }
        });
    }

}
