/*
 * Binds guard task rows, showing each task's intimacy award, a description of the form "desc
 * reach/target" and a status label. Each task is matched by id to its server progress entry. While
 * binding, the adapter counts tasks finished and claimed, using a set of ids so a task is counted
 * once even when its row is bound again. It reports the running total to the listener after every
 * bind. `setData` resets the count and the set before supplying new tasks and progress.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GuardTaskAdapter extends BaseQuickAdapter<GuardianTask> {

    /**
     * Progress entries matched to tasks by id; setData stores the given list, which must not be
     * null because bindItem iterates it.
     */
    private List<GuardProto.GuardTaskProgress> progressList = new ArrayList<>();
    private OnFinishedCountListener listener;
    /**
     * Number of distinct claimed tasks seen so far; it grows only as those rows are bound.
     */
    private int finishedCount = 0;
    /**
     * Ids already counted, which stop a rebound row from incrementing finishedCount twice.
     */
    private final Set<String> countedIds = new HashSet<>();

    public GuardTaskAdapter() {
        super(R.layout.item_guard_task);
    }

    @Override
    public void convert(BaseViewHolder helper, GuardianTask item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, GuardianTask item) {
        holder.setText(R.id.tv_task_intimate_value,
                mContext.getResources().getString(R.string.txt_guard_task_intimate, item.getAward()));
        String target = item.getTarget();

        // Target value is 0 when target is empty or has no third segment; a non-numeric segment
        // throws NumberFormatException.
        int value = 0;
        if (!TextUtils.isEmpty(target)) {
            final String[] parts = target.split(",");
            String string = ListUtils.getItem(parts, 2);
            // 目标数值取自 target 的第三段
            if (!TextUtils.isEmpty(string)) {
                // For a target of "a,b,10" the value is 10.
                value = Integer.valueOf(string);
            }
        }

        TextView statusView = holder.getView(R.id.tv_guard_task_status);
        // Every progress entry with the item's id updates the row, so a duplicate id overwrites
        // the earlier text.
        for (GuardProto.GuardTaskProgress progress : progressList) {
            if (progress == null) {
                continue;
            }
            int reachNum = progress.getReachNum();
            if (TextUtils.equals(progress.getId(), item.getId())) {
                statusView.setEnabled(true);
                // Claimable state; the description shows 0 as the reach count.
                if (reachNum == -2) {// -2为领取奖励
                    statusView.setText(mContext.getResources().getString(R.string.txt_guard_task_receive));
                    reachNum = 0;
                } else if (reachNum == -1) {// -1为完成任务并已领取奖励
                    statusView.setText(mContext.getResources().getString(R.string.txt_guard_task_finish));
                    statusView.setEnabled(false);
                    reachNum = value;
                    if (countedIds.add(progress.getId())) {
                        finishedCount++;
                    }
                } else if (reachNum >= 0 && reachNum < value) {// 进度
                    statusView.setText(mContext.getResources().getString(R.string.txt_guard_task_received));
                } else if (reachNum >= value) {
                    statusView.setText(mContext.getResources().getString(R.string.txt_guard_task_award));
                }
                holder.setText(R.id.tv_task_desc, mContext.getResources()
                        .getString(R.string.txt_guard_task_desc, item.getDesc(), reachNum, value));
            }
        }
        // Called after every bind, even when the count did not change, so listeners may see the
        // same value repeatedly.
        if (listener != null) {
            listener.onFinishedCountChanged(finishedCount);
        }
    }

    public void setData(List<GuardianTask> taskList, List<GuardProto.GuardTaskProgress> progressList) {
        // Reset before setNewData so the rows rebound from the new data are counted from zero.
        finishedCount = 0;
        countedIds.clear();
        this.progressList = progressList;
        setNewData(taskList);

    }

    public void setListener(OnFinishedCountListener listener) {
        this.listener = listener;
    }

    public interface OnFinishedCountListener {
        void onFinishedCountChanged(int finishedCount);
    }
}
