/*
 * A dialog that collects a four-digit room password in four one-character boxes and passes the
 * joined digits to a PasswordConfirmListener on confirm. Each box's TextWatcher stores its
 * character in digits, draws it as a number image span, moves focus to the next box and recomputes
 * whether confirm is enabled. Delete-key listeners on boxes 2 to 4 clear their slot or step back a
 * box. A shared touch listener sends any tap to the first unfilled box. release detaches the
 * listeners and nulls the views, so the dialog cannot be used afterwards.
 */
package com.belrevel.surelive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RoomPasswordDialog extends BaseDialog implements View.OnClickListener {

    private EditText pwdEdit1, pwdEdit2, pwdEdit3, pwdEdit4;
    private ImageView closeButton;
    private ImageView confirmButton;
    /**
     * Slot i holds box i+1's text, or null when that box is empty. joinDigits and the confirm
     * state read only this array, not the EditTexts.
     */
    private String[] digits = new String[4];
    private RoomPasswordDialog.PasswordConfirmListener confirmListener;
    private TextWatcher pwdWatcher1, pwdWatcher2, pwdWatcher3, pwdWatcher4;
    private View.OnTouchListener touchListener;
    private View.OnKeyListener deleteKeyListener2, deleteKeyListener3, deleteKeyListener4;


    /**
     * Joins the non-empty slots in order and skips nulls. For example, {"1", null, "3", null}
     * gives "13" with length 2, so the length counts filled slots rather than the position of the
     * first gap.
     */
    private String joinDigits() {
        StringBuilder sb = new StringBuilder();
        for (String digit : digits) {
            if (StringUtils.isNotEmpty(digit)) {
                sb.append(digit);
            }
        }
        return sb.toString();
    }


    /**
     * setupViews binds every box and button, so it must run before anything that touches them.
     */
    public RoomPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        setupViews();
        initDefaults();
    }

    @Override
    public void show() {
        // Returns without showing if the owning activity is finishing, so no window is attached to
        // an activity that is going away.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing()) {
                return;
            }
        }
        super.show();
        // The keyboard request is posted with a 300 ms delay instead of being called directly, so
        // it runs after show() has returned and the box is attached.
        pwdEdit1.postDelayed(new Runnable() {
            @Override
            public void run() {
                VersionUtil.showSoftInput(getContext(), pwdEdit1);
            }
        }, 300);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        View inflate = View.inflate(getContext(), R.layout.layout_unlock_dialog, null);
        closeButton = inflate.findViewById(R.id.iv_close);
        confirmButton = inflate.findViewById(R.id.iv_confirm);

        pwdEdit1 = inflate.findViewById(R.id.et_pwd1);
        pwdEdit2 = inflate.findViewById(R.id.et_pwd2);
        pwdEdit3 = inflate.findViewById(R.id.et_pwd3);
        pwdEdit4 = inflate.findViewById(R.id.et_pwd4);
        // Runs after confirmButton is bound and before any input. All slots are null, so confirm
        // starts dimmed and disabled.
        updateConfirmState();
        setContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Routes a tap by the number of filled slots. For example, with digits {"5", "2", null,
        // null} the length is 2 and box 3 gets focus and the keyboard. Returning true consumes the
        // touch so the tapped box does not take focus itself. When all four slots are filled it
        // returns false and the tap proceeds normally.
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (StringUtils.isEmpty(joinDigits())) {
                    pwdEdit1.requestFocus();
                    VersionUtil.showSoftInput(getContext(), pwdEdit1);
                    return true;
                } else if (joinDigits().length() == 1) {
                    pwdEdit2.requestFocus();
                    VersionUtil.showSoftInput(getContext(), pwdEdit2);
                    return true;
                } else if (joinDigits().length() == 2) {
                    pwdEdit3.requestFocus();
                    VersionUtil.showSoftInput(getContext(), pwdEdit3);
                    return true;
                } else if (joinDigits().length() == 3) {
                    pwdEdit4.requestFocus();
                    VersionUtil.showSoftInput(getContext(), pwdEdit4);
                    return true;
                } else {
                    return false;
                }
            }
        };
        pwdEdit1.setOnTouchListener(touchListener);
        pwdEdit2.setOnTouchListener(touchListener);
        pwdEdit3.setOnTouchListener(touchListener);
        pwdEdit4.setOnTouchListener(touchListener);


        pwdWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("onTextChanged" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box only clears its slot. It returns before the span code because
                // there is no character to draw, and box 1 has no earlier box to move back to.
                if (StringUtils.isEmpty(s.toString())) {
                    digits[0] = null;
                    return;
                }
                // The parsed value selects which number drawable replaces the character on screen.
                int value = Integer.valueOf(s.toString());
                digits[0] = s.toString();
                Drawable drawableNum = VersionUtil.getNumberDrawable(getContext(), value);
                // The span covers only the first character, from 0 to 1, because each box is meant
                // to hold one digit.
                s.setSpan(new ImageSpan(drawableNum, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int selectionEnd = pwdEdit1.getSelectionEnd();
                // The watcher removes itself before trimming the text and moving the cursor, and
                // re-adds itself afterwards, so its own edits do not re-enter afterTextChanged.
                pwdEdit1.removeTextChangedListener(this);
                // While StringUtils.getTextLength reports more than 500 and the cursor is past the
                // start, deletes the character before the cursor and moves the cursor back one.
                while (StringUtils.getTextLength(s.toString()) > 500 && selectionEnd > 0) {
                    s.delete(selectionEnd - 1, selectionEnd);
                    selectionEnd--;
                }
                pwdEdit1.setSelection(selectionEnd);
                pwdEdit1.addTextChangedListener(this);
                // Each non-empty entry in box 1 moves focus on to box 2.
                pwdEdit2.requestFocus();

                updateConfirmState();
            }
        };
        pwdEdit1.addTextChangedListener(pwdWatcher1);

        pwdWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("onTextChanged" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying box 2 sends focus back to box 1 and clears slot 1.
                if (StringUtils.isEmpty(s.toString())) {
                    pwdEdit1.requestFocus();
                    digits[1] = null;
                    return;
                }
                int value = Integer.valueOf(s.toString());
                digits[1] = s.toString();
                Drawable drawableNum = VersionUtil.getNumberDrawable(getContext(), value);
                s.setSpan(new ImageSpan(drawableNum, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int selectionEnd = pwdEdit2.getSelectionEnd();
                pwdEdit2.removeTextChangedListener(this);
                while (StringUtils.getTextLength(s.toString()) > 500 && selectionEnd > 0) {
                    s.delete(selectionEnd - 1, selectionEnd);
                    selectionEnd--;
                }
                pwdEdit2.setSelection(selectionEnd);
                pwdEdit2.addTextChangedListener(this);
                pwdEdit3.requestFocus();

                updateConfirmState();

            }
        };
        pwdEdit2.addTextChangedListener(pwdWatcher2);

        pwdWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("onTextChanged" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    pwdEdit2.requestFocus();
                    digits[2] = null;
                    return;
                }
                int value = Integer.valueOf(s.toString());
                digits[2] = s.toString();
                Drawable drawableNum = VersionUtil.getNumberDrawable(getContext(), value);
                s.setSpan(new ImageSpan(drawableNum, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int selectionEnd = pwdEdit3.getSelectionEnd();
                pwdEdit3.removeTextChangedListener(this);
                while (StringUtils.getTextLength(s.toString()) > 500 && selectionEnd > 0) {
                    s.delete(selectionEnd - 1, selectionEnd);
                    selectionEnd--;
                }
                pwdEdit3.setSelection(selectionEnd);
                pwdEdit3.addTextChangedListener(this);
                // Box 3 moves focus on to the last box.
                pwdEdit4.requestFocus();

                updateConfirmState();
            }
        };
        pwdEdit3.addTextChangedListener(pwdWatcher3);


        pwdWatcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("onTextChanged" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    pwdEdit3.requestFocus();
                    digits[3] = null;
                    return;
                }
                int value = Integer.valueOf(s.toString());
                digits[3] = s.toString();
                Drawable drawableNum = VersionUtil.getNumberDrawable(getContext(), value);
                s.setSpan(new ImageSpan(drawableNum, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int selectionEnd = pwdEdit4.getSelectionEnd();
                pwdEdit4.removeTextChangedListener(this);
                while (StringUtils.getTextLength(s.toString()) > 500 && selectionEnd > 0) {
                    s.delete(selectionEnd - 1, selectionEnd);
                    selectionEnd--;
                }
                pwdEdit4.setSelection(selectionEnd);
                pwdEdit4.addTextChangedListener(this);
                // Box 4 is the last, so focus stays. Once all four slots are filled, this call
                // enables confirm.
                updateConfirmState();
            }
        };
        pwdEdit4.addTextChangedListener(pwdWatcher4);

        // Acts on key-down of DEL only. It clears slot 1 and refreshes confirm first. If box 2 is
        // already empty, it empties box 1 (whose watcher clears slot 0) and moves focus there.
        // Otherwise it empties box 2; that watcher briefly moves focus to box 1, and the
        // requestFocus that follows puts it back on box 2. Returning true stops the EditText's own
        // delete handling. Box 1 has no such listener, so DEL there uses the default behaviour.
        deleteKeyListener2 = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    digits[1] = null;
                    updateConfirmState();
                    if (StringUtils.isEmpty(pwdEdit2.getText().toString())) {
                        if (StringUtils.isNotEmpty(pwdEdit1.getText().toString())) {
                            pwdEdit1.setText("");
                        }
                        pwdEdit1.requestFocus();
                    } else {
                        pwdEdit2.setText("");
                        pwdEdit2.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        };
        pwdEdit2.setOnKeyListener(deleteKeyListener2);

        // Same pattern one box later: it clears slot 2, and an already empty box 3 steps back by
        // emptying box 2.
        deleteKeyListener3 = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    digits[2] = null;
                    updateConfirmState();
                    if (StringUtils.isEmpty(pwdEdit3.getText().toString())) {
                        if (StringUtils.isNotEmpty(pwdEdit2.getText().toString())) {
                            pwdEdit2.setText("");
                        }
                        pwdEdit2.requestFocus();
                    } else {
                        pwdEdit3.setText("");
                        pwdEdit3.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        };
        pwdEdit3.setOnKeyListener(deleteKeyListener3);

        // Same pattern for the last box: it clears slot 3, and an already empty box 4 steps back
        // by emptying box 3.
        deleteKeyListener4 = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    digits[3] = null;
                    updateConfirmState();
                    if (StringUtils.isEmpty(pwdEdit4.getText().toString())) {
                        if (StringUtils.isNotEmpty(pwdEdit3.getText().toString())) {
                            pwdEdit3.setText("");
                        }
                        pwdEdit3.requestFocus();
                    } else {
                        pwdEdit4.setText("");
                        pwdEdit4.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        };
        pwdEdit4.setOnKeyListener(deleteKeyListener4);
    }

    /**
     * Confirm is dimmed to half alpha and disabled until the joined length reaches 4.
     */
    private void updateConfirmState() {
        if (joinDigits().length() < 4) {
            confirmButton.setAlpha(0.5f);
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setAlpha(1f);
            confirmButton.setEnabled(true);
        }
    }

    private void initDefaults() {

    }

    public void withConfirmListener(PasswordConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_confirm:
                // The length is checked again here. With fewer than four digits a toast is shown
                // and the dialog stays open.
                if (joinDigits().length() < 4) {
                    ToastUtil.show("请输入4位数房间密码");
                    return;
                }
                if (confirmListener != null) {
                    // The listener receives the joined string, for example "4071". The dialog is
                    // dismissed whether or not a listener is set.
                    confirmListener.setConfirmListener(joinDigits());
                }
                dismiss();
                break;
        }
    }

    /**
     * Detaches every listener and nulls the views. show(), the watchers and updateConfirmState all
     * use these fields, so the dialog must not be shown or edited after this call.
     */
    public void release() {
        withConfirmListener(null);
        setOnDismissListener(null);
        touchListener = null;
        if (pwdEdit1 != null) {
            pwdEdit1.removeTextChangedListener(pwdWatcher1);
            pwdWatcher1 = null;

            pwdEdit1.setOnTouchListener(null);
            pwdEdit1 = null;
        }
        if (pwdEdit2 != null) {
            pwdEdit2.removeTextChangedListener(pwdWatcher2);
            pwdWatcher2 = null;

            pwdEdit2.setOnKeyListener(null);
            deleteKeyListener2 = null;

            pwdEdit2.setOnTouchListener(null);
            pwdEdit2 = null;
        }
        if (pwdEdit3 != null) {
            pwdEdit3.removeTextChangedListener(pwdWatcher3);
            pwdWatcher3 = null;

            pwdEdit3.setOnKeyListener(null);
            deleteKeyListener3 = null;

            pwdEdit3.setOnTouchListener(null);
            pwdEdit3 = null;
        }
        if (pwdEdit4 != null) {
            pwdEdit4.removeTextChangedListener(pwdWatcher4);
            pwdWatcher4 = null;

            pwdEdit4.setOnKeyListener(null);
            deleteKeyListener4 = null;

            pwdEdit4.setOnTouchListener(null);
            pwdEdit4 = null;
        }
        if (closeButton != null) {
            // Clearing the image drawable drops the button's reference to its image.
            closeButton.setImageDrawable(null);
            closeButton.setOnClickListener(null);
            closeButton = null;
        }
        if (confirmButton != null) {
            confirmButton.setImageDrawable(null);
            confirmButton.setOnClickListener(null);
            confirmButton = null;
        }

    }

    /**
     * Called once for each accepted confirm, with the joined four-digit string.
     */
    public interface PasswordConfirmListener {
        void setConfirmListener(String pwd);
    }

    /**
     * Creates the dialog in its constructor with myDialogTheme. withConfirmListener returns the
     * dialog rather than the builder, so later calls in a chain go to the dialog.
     */
    public static class Builder {

        private RoomPasswordDialog dialog;

        public Builder(Context context) {
            dialog = new RoomPasswordDialog(context, R.style.myDialogTheme);
        }

        public RoomPasswordDialog withConfirmListener(RoomPasswordDialog.PasswordConfirmListener listener) {
            dialog.withConfirmListener(listener);
            return dialog;
        }

        public RoomPasswordDialog showDialog() {
            dialog.show();
            return dialog;
        }

        public RoomPasswordDialog dismissDialog() {
            dialog.dismiss();
            return dialog;
        }
    }
}
