/*
 * Supplies the context, file manager config and key to the FileManagerItem view model when a
 * ViewModelProvider asks for one, since the default no-argument factory cannot pass constructor
 * arguments.
 */
package app.filemanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.torbetix.ui.downloadmanager.ui.filemanager.FileManagerItem;

public class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final FileManagerConfig config;
    public final String key;

    public final Context context;

    public FileManagerViewModelFactory(@NonNull Context context, FileManagerConfig config, String key) {
        this.context = context;
        this.config = config;
        this.key = key;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A class that FileManagerItem cannot be assigned to is rejected with
        // IllegalArgumentException; isAssignableFrom also accepts supertypes, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(FileManagerItem.class)) {
            return (T) new FileManagerItem(this.context, this.config, this.key);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
