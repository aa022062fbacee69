package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void confirmDialogButtonsCallTheirListenersWithTheButtonAndClose() {
        List<String> calls = new ArrayList<>();
        ConfirmDialog.AlertDialogBuilder builder = new ConfirmDialog.AlertDialogBuilder(activity)
                .setMessage("确定进入房间？")
                .setPositiveButton("进入", v -> calls.add("+" + ((Button) v).getText()))
                .setNegativeButton("取消", v -> calls.add("-" + ((Button) v).getText()));

        builder.show();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());

        builder.show();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertEquals(Arrays.asList("+进入", "-取消"), calls);
    }

    @Test
    public void datePickerHandsTheChosenDayToItsListenerOnSubmit() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        DatePicker picker = new DatePicker(activity, DatePicker.Mode.YEAR_MONTH_DAY);
        picker.setSelectedDate(format.parse("1990-05-17"));
        List<String> picked = new ArrayList<>();
        picker.setOnDateSelectedListener(date -> picked.add(format.format(date)));
        picker.show();

        click(picker, "确定");
        assertEquals(Collections.singletonList("1990-05-17"), picked);
        assertFalse(picker.isShowing());
    }

    @Test
    public void cascadePickerHandsBothColumnsToItsListenerAndCancelHandsNothing() {
        List<String> picked = new ArrayList<>();
        OptionPickerDialog picker = new OptionPickerDialog(activity);
        picker.setCascadeItems(Arrays.asList("广东", "浙江"),
                Arrays.asList(Arrays.asList("广州", "深圳"), Arrays.asList("杭州", "宁波", "温州")));
        picker.setOnOptionSelectedListener((first, second, i, j) -> picked.add(first + second + i + j));
        picker.setSelectedPositions(1, 2);
        picker.show();
        click(picker, "取消");
        assertFalse(picker.isShowing());

        picker.show();
        click(picker, "确定");
        assertEquals(Collections.singletonList("浙江温州12"), picked);
    }

    private static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
