/*
 * Shows a cancelable notice dialog whose text comes from setNoticeAndModeId. Each time the dialog
 * is shown, it fetches the room divided-rate modes and labels the one whose id matches the stored
 * mode id. The notice and id must be set before initView runs, because initView formats and
 * displays the notice only once. The mode list arrives asynchronously and is applied on the main
 * thread.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.TextView;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomDividedRateMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DivideModeNoticeDialog extends BaseDialog {
    private TextView noticeView;
    private TextView divideModeView;
    private String notice;
    private String modeId;
    private LoadingFrameLayout loadingLayout;

    public DivideModeNoticeDialog(Context context) {
        super(context);
    }

    public void setNoticeAndModeId(String notice,String modeId) {
        this.notice = notice;
        this.modeId = modeId;
    }

    @Override
    protected void initView() {
        setRootView(findViewById(R.id.root_view));
        noticeView = findViewById(R.id.tv_notice_content);
        divideModeView = findViewById(R.id.tv_divide_mode);
        loadingLayout = findViewById(R.id.loading_layout);
        setDialogCancelable(true);
        showNotice(VersionUtil.formatText(notice));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void show() {
        super.show();
        // Each call to show starts a fresh request, so the label is refreshed every time the
        // dialog is displayed.
        loadDivideModes();
    }

    private void loadDivideModes() {
        // Results are switched to the main thread because they update a TextView.
        StaticConfigRepository.getRoomDividedRateModes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<RoomDividedRateMode>>() {
                    @Override
                    public void onResult(List<RoomDividedRateMode> roomDividedRateModes) {
                        for (int i = 0; i < roomDividedRateModes.size(); i++) {
                            // Every matching entry rewrites the label, so with duplicate ids the
                            // last one wins. With no match the label is left unchanged.
                            if (roomDividedRateModes.get(i).getId().equals(modeId)) {
                                divideModeView.setText("当前分成模式：" + roomDividedRateModes.get(i).getDesc());
                            }
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    public void showNotice(String notice) {
        // Returns quietly when called before initView has bound the views.
        if (noticeView == null) {
            return;
        }
        if (StringUtils.isNotEmpty(notice)) {
            noticeView.setText(notice);
            loadingLayout.setStateHidingRoot(5, true);
        } else {
            loadingLayout.setState(4);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_notice_new;
    }
}
