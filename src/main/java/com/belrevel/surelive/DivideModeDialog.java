/*
 * Shows a dialog that explains the available rate modes and highlights one of them. initData
 * fetches the mode list from StaticConfigRepository. Its result joins the details of the
 * displayable entries into the content text and stores the list. showModeDescription then puts the
 * description of the mode whose id was passed to the constructor into the mode text. Outside taps
 * do not close the dialog; the confirm button only dismisses it.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrevel.surelive.mvp.model.entity.staticentity.RoomDividedRateMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DivideModeDialog extends BaseDialog {

    private TextView modeText;
    private TextView contentText;
    private List<RoomDividedRateMode> rateModes;
    private String defaultMode;

    public DivideModeDialog(Context context, String defaultMode) {
        super(context);
        this.defaultMode = defaultMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_divide;
    }


    @Override
    protected void initViews() {
        setRootView(findViewById(R.id.root_view));
        modeText = findViewById(R.id.tv_divide_mode);
        contentText = findViewById(R.id.tv_divide_content);
        setOutsideCancelable(false);
    }

    @Override
    protected void initData() {
        loadRateModes();
    }

    @Override
    protected void bindListeners() {
        View sure = findViewById(R.id.tv_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Results are observed on the main thread because onResult writes to TextViews. Each entry
     * whose isShow is "1" adds its detail plus a blank line, so three shown entries give three
     * separated paragraphs. The list is stored before showModeDescription runs, because that
     * method returns early while rateModes is null.
     */
    public void loadRateModes()  {
        StaticConfigRepository.getRoomDividedRateModes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<RoomDividedRateMode>>() {
                    @Override
                    public void onResult(List<RoomDividedRateMode> result) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < result.size(); i++) {
                            if ("1".equals(result.get(i).getIsShow())) {
                                builder.append(result.get(i).getDetail()).append("\n\n");
                            }
                            result.get(i).getIsDefault().equals("1");
                        }
                        rateModes = result;
                        contentText.setText(builder.toString());
                        showModeDescription(defaultMode);
                    }
                });
    }

    /**
     * Callers may invoke this before the fetch completes, and it then does nothing. Every item
     * with a matching id writes the mode text, so with duplicate ids the last match wins. With no
     * match, the previous text stays.
     */
    public void showModeDescription(String id) {
        if(rateModes == null){
            return;
        }
        for (RoomDividedRateMode item : rateModes) {
            if (item.getId().equals(id)) {
                modeText.setText(item.getDesc());
            }
        }
    }
}
