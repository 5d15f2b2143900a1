/*
 * Defines small Android dialogs, each of which hides the title bar, shows its own layout and
 * reports the user's choice through a listener interface. Most of them take that listener by
 * casting the Context given to the constructor, so the hosting Activity must implement the
 * matching interface or construction throws ClassCastException. ConnectionDialog instead needs
 * setConnectionListener called before any click. The two text dialogs pass input on only when it
 * has more than one character, and ServerConnectionDialog just shows a message and sets no click
 * listeners.
 */
package com.torroria.quotesandstatus.Utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.quotesandstatus.R;

import java.util.Objects;

public class AppDialogs
{
    public static class AddTextDialog extends Dialog implements View.OnClickListener
    {
        EditText editText;
        AddTextListener addTextListener;
        public AddTextDialog(Context context) {
            super(context);
            // Android requires window features to be requested before content is added, so this
            // call must stay ahead of setContentView or the framework throws.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Clearing the window background removes the default dialog frame, leaving only what
            // the inflated layout draws.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.add_text_layout);
            // Throws ClassCastException right here if the caller's Context does not implement
            // AddTextListener.
            addTextListener = ((AddTextListener) context);
            editText = findViewById(R.id.user_text);

            findViewById(R.id.yes_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.yes_btn)
            {
                // Input must be longer than one character: "a" (length 1) is dropped silently,
                // while "ab" is passed on.
                if(editText.getText().length()>1)
                    addTextListener.onTextAdded(editText.getText().toString());
                // The dialog closes whether or not the text was accepted, so short input is simply
                // discarded.
                dismiss();
            }
        }

        public interface AddTextListener
        {
            void onTextAdded(String added_text);
        }
    }

    public static class EditTextDialog extends Dialog implements View.OnClickListener
    {
        EditText editText;
        TextEditListener textEditListener;
        public EditTextDialog(Context context)
        {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.edit_text_layout);
            textEditListener = ((TextEditListener) context);
            editText = findViewById(R.id.user_text);

            findViewById(R.id.no_btn).setOnClickListener(this);
            findViewById(R.id.yes_btn).setOnClickListener(this);
        }

        /**
         * Prefills the field with the current text so the user edits it rather than retyping; the
         * EditText already exists once the constructor returns.
         */
        public void setUserText(String user_text)
        {
            editText.setText(user_text);
        }

        @Override
        public void onClick(View v)
        {
            int id = v.getId();
            if(id == R.id.no_btn)
            {
                dismiss();
            }else if(id == R.id.yes_btn)
            {
                // Same more-than-one-character rule as AddTextDialog, so clearing the text down to
                // one character leaves the original unchanged.
                if(editText.getText().length()>1)
                    textEditListener.onTextEdit(editText.getText().toString());
                dismiss();
            }
        }

        public interface TextEditListener{
            void onTextEdit(String new_text);
        }
    }

    public static class DelItemDialog extends Dialog implements View.OnClickListener
    {
        DelItemListener delItemListener;

        public DelItemDialog(Context context)
        {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.del_dialog_layout);
            delItemListener  = ((DelItemListener) context);

            findViewById(R.id.no_btn).setOnClickListener(this);
            findViewById(R.id.yes_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            int view_id = v.getId();
            if(view_id == R.id.no_btn)
            {
                dismiss();
            }else if(view_id == R.id.yes_btn)
            {
                // The dialog is dismissed before the listener runs, so the delete handler works
                // with the dialog already gone.
                dismiss();
                delItemListener.onItemDelete();
            }
        }

        public interface DelItemListener
        {
            void onItemDelete();
        }
    }

    public static class ConnectionDialog extends Dialog implements View.OnClickListener
    {
        TextView retryBtn, exitBtn;
        ConnectionListener connectionListener;

        public ConnectionDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.connection_dialog_layout);

            // java.util.Objects exists only from API 19 (KITKAT), so the guard keeps this call off
            // older devices, which keep the default background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // Touching outside does not close this dialog, but the back key still can because
            // cancelability itself is left unchanged.
            setCanceledOnTouchOutside(false);
            retryBtn = findViewById(R.id.retry_btn);
            exitBtn = findViewById(R.id.exit_btn);
            retryBtn.setOnClickListener(this);
            exitBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            int viewId = v.getId();
            // Neither button dismisses the dialog; the listener must close or hide it. Clicking
            // before setConnectionListener has been called throws NullPointerException.
            if(viewId == R.id.exit_btn)
            {
                connectionListener.closeListener();
            }else if(viewId == R.id.retry_btn)
            {
                connectionListener.retryListener();
            }
        }

        public void setConnectionListener(ConnectionListener connectionListener) {
            this.connectionListener = connectionListener;
        }

        public interface ConnectionListener
        {
            void closeListener();
            void retryListener();
        }
    }

    public static class ServerConnectionDialog extends Dialog
    {
        /**
         * message goes to TextView.setText(int), so it must be a string resource id; an unknown id
         * throws Resources.NotFoundException.
         */
        public ServerConnectionDialog(Context context, int message)
        {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            setContentView(R.layout.retry_dialog_layout);

            TextView user_info=findViewById(R.id.user_info);
            user_info.setText(message);
        }
    }

    public static class ShareOptionsDialog extends Dialog implements View.OnClickListener
    {
        ImageView textShareBtn, imgShareBtn;
        ShareDialogListener shareDialogListener;
        public ShareOptionsDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The cast happens before the layout is set, so a Context that lacks
            // ShareDialogListener fails with ClassCastException before anything is shown.
            shareDialogListener  = (ShareDialogListener) context;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            setContentView(R.layout.share_options_layout);

            textShareBtn = findViewById(R.id.text_share_btn);
            imgShareBtn = findViewById(R.id.img_share_btn);

            textShareBtn.setOnClickListener(this);
            imgShareBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            int viewId = v.getId();
            if(viewId == R.id.text_share_btn)
            {
                // Each option dismisses first and then calls back, so the listener may open a new
                // screen or dialog without this one still on top.
                dismiss();
                shareDialogListener.onTextSelection();
            }else if(viewId == R.id.img_share_btn)
            {
                dismiss();
                shareDialogListener.onImageSelection();
            }
        }

        public interface ShareDialogListener
        {
            void onTextSelection();
            void onImageSelection();
        }
    }

}
