/*
 * A popup listing recharge options that are loaded once, in the constructor, from
 * StaticConfigRepository. The subscription keeps only options whose os is "1" and then renders.
 * render rebuilds one row per option and highlights the one whose id matches the selected option.
 * setRecharge can run before or after loading, since each render reads the current selection.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;

import java.util.ArrayList;
import java.util.List;

/** Recharge options (gold and price) of this platform; a tap hands the option to the listener and closes the popup. */
public class GradePopup extends PopupWindow {

    public interface GradePopupListener {
        void onSelected(Recharge recharge);
    }

    private final LinearLayout list;
    private final List<Recharge> options = new ArrayList<>();
    private Recharge selected;
    private GradePopupListener listener;

    public GradePopup(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setWidth(DensityUtils.dpToPx(180.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A load error is only printed, which leaves the list empty.
        StaticConfigRepository.getRecharges().compose(RxSchedulers.applySchedulers()).subscribe(items -> {
            for (Recharge item : items) {
                if ("1".equals(item.getOs())) {
                    options.add(item);
                }
            }
            render();
        }, Throwable::printStackTrace);
    }

    private void render() {
        list.removeAllViews();
        for (Recharge option : options) {
            TextView item = new TextView(list.getContext());
            item.setText(String.format("%s（%s元）", option.getDisplayGoldShell(), option.getPrice()));
            // Matching is by id rather than by object, so a Recharge from elsewhere with the same
            // id still highlights.
            boolean isSelected = selected != null && android.text.TextUtils.equals(option.getId(), selected.getId());
            item.setTextColor(isSelected ? Color.parseColor("#FE668C") : Color.parseColor("#333333"));
            item.setPadding(30, 20, 30, 20);
            // The listener gets the option before dismiss; with no listener the tap only closes
            // the popup.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(option);
                }
                dismiss();
            });
            list.addView(item);
        }
    }

    public void setListener(GradePopupListener listener) {
        this.listener = listener;
    }

    public void setRecharge(Recharge recharge) {
        selected = recharge;
        render();
    }
}
