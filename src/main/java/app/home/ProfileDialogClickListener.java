/*
 * On click, asks the repository held by the login view model to send a confirmation mail. The
 * response is routed through DataCallback into a new MutableLiveData, and MailConfirmObserver
 * updates the buttons when it arrives. The click also wires the dialog's close button to an
 * AdDialogClickListener over the same message view, button and icon. It then shows the dialog and
 * applies the stored window layout.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.ads2.AdDialogClickListener;
import com.torbetix.R;
import app.data.DataCallback;
import repository.FavoriteRepository;

import java.util.Objects;

public final class ProfileDialogClickListener
implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Button sendButton;
    public final Button cancelButton;
    public final ImageButton iconButton;
    public final Dialog dialog;
    public final TextView messageView;
    public final WindowManager.LayoutParams layoutParams;

    public ProfileDialogClickListener(HomeFragment homeFragment, Button button, Button button2, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams layoutParams) {
        this.fragment = homeFragment;
        this.sendButton = button;
        this.cancelButton = button2;
        this.iconButton = imageButton;
        this.dialog = dialog;
        this.messageView = textView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Button button = this.sendButton;
        Button button2 = this.cancelButton;
        ImageButton imageButton = this.iconButton;
        Dialog dialog = this.dialog;
        TextView textView = this.messageView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        FavoriteRepository repository = homeFragment.loginViewModel.repository;
        Objects.requireNonNull(repository);
        // A fresh LiveData per click means every click makes its own request and has its own
        // observer, so one click's result never reaches another's observer.
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        repository.api.sendConfirmationMail().enqueue(new DataCallback(repository, mutableLiveData));
        // Binding to the view lifecycle stops delivery once the fragment's view is destroyed.
        mutableLiveData.observe(homeFragment.getViewLifecycleOwner(), new MailConfirmObserver(homeFragment, button, button2, imageButton));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new AdDialogClickListener(textView, button, imageButton));
        dialog.show();
        // The caller prepared these layout params; they are applied after show().
        dialog.getWindow().setAttributes(layoutParams);
    }
}
