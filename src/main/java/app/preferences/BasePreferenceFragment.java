/*
 * A base preference fragment that swaps in its own PreferenceManager and routes dialogs, clicks
 * and activity results. A static block finds the PreferenceManager field of
 * PreferenceFragmentCompat by reflection. onCreate builds a PreferenceManagerFix on a
 * theme-wrapped context, writes it into that field, and only then calls setupPreferences. Dialog
 * requests pick a fragment from the EditTextPreference case or the class map, and showDialog
 * attaches it. After the view exists, stored switch values are re-applied, and results and
 * unhandled clicks reach preferences implementing PreferenceActionHandler.
 */
package app.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceManagerFix;

import com.torbetix.R;
import com.takisoft.preferencex.EditTextPreference;
import com.takisoft.preferencex.SwitchPreferenceCompat;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Set by the static block and stays null if no field matches, in which case the set call in
     * onCreate throws a NullPointerException that is not caught.
     */
    public static Field preferenceManagerField;
    /**
     * Maps a preference's exact runtime class to the dialog fragment class to instantiate, so
     * subclasses of a registered preference don't match. It starts empty, and nothing in this
     * class adds entries.
     */
    public static HashMap<Class<? extends Preference>, Class<? extends Fragment>> fragmentByPreference;

    static {
        Field localField;
        // getDeclaredFields sees private fields of this class only, not inherited ones, and
        // setAccessible lets the private field be written.
        Field[] fields = PreferenceFragmentCompat.class.getDeclaredFields();
        for (Field field : fields) {
            if (field.getType() == PreferenceManager.class) {
                localField = field;
                preferenceManagerField = localField;
                preferenceManagerField.setAccessible(true);
                // Stops at the first field of that type, so only one field is ever used.
                break;
            }
        }
        fragmentByPreference = new HashMap<>();
    }

    /**
     * The preference key goes under "key", and this fragment becomes the target, which is how
     * androidx preference dialog fragments find their preference. A DialogFragment is shown as a
     * dialog, and any other fragment is added without a container. The shared tag lets
     * onDisplayPreferenceDialog see that one is open. Nothing happens when there is no fragment
     * manager.
     */
    public void showDialog(@NonNull final Fragment fragment, @NonNull String key) {
        final FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        final Bundle b = new Bundle(1);
        b.putString("key", key);
        fragment.setArguments(b);
        fragment.setTargetFragment(this, 0);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(fm, "androidx.preference.PreferenceFragment.DIALOG");
        } else {
            fm.beginTransaction()
                    .add(fragment, "androidx.preference.PreferenceFragment.DIALOG")
                    .commit();
        }
    }

    /**
     * Walks depth first. A preference that is both a handler and a group gets the result itself
     * and then passes it to its children.
     */
    public void dispatchActivityResult(PreferenceGroup root, int requestCode, int resultCode, Intent data) {
        for (int i = 0, len = root.getPreferenceCount(); i < len; i++) {
            Preference preference = root.getPreference(i);
            if (preference instanceof PreferenceActionHandler) {
                ((PreferenceActionHandler) preference).onActivityResult(requestCode, resultCode, data);
            }
            if (preference instanceof PreferenceGroup) {
                dispatchActivityResult((PreferenceGroup) preference, requestCode, resultCode, data);
            }
        }
    }

    /**
     * What the library's own SwitchPreferenceCompat.refresh() reads and this fragment can't reach:
     * its private withSeparator flag (separator true) or its protected getPersistedBoolean(false).
     */
    private static Object readSwitch(SwitchPreferenceCompat pref, boolean separator) {
        try {
            if (separator) {
                Field field = SwitchPreferenceCompat.class.getDeclaredField("withSeparator");
                field.setAccessible(true);
                return field.get(pref);
            }
            // getPersistedBoolean is declared on Preference, so it is looked up there. Passing
            // false makes false the value when nothing is stored.
            java.lang.reflect.Method method = Preference.class.getDeclaredMethod("getPersistedBoolean", boolean.class);
            method.setAccessible(true);
            return method.invoke(pref, false);
        } catch (ReflectiveOperationException e) {
            // Wraps reflection failures as unchecked. The Boolean casts in restoreSwitchStates
            // depend on both branches returning a Boolean.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Re-applies the persisted checked state to the switches of the given group
     * that ask for it, without writing the value back.
     */
    public final void restoreSwitchStates(PreferenceGroup root) {
        for (int i = 0, len = root.getPreferenceCount(); i < len; i++) {
            Preference preference = root.getPreference(i);
            if (preference instanceof SwitchPreferenceCompat) {
                SwitchPreferenceCompat pref = (SwitchPreferenceCompat) preference;
                // Only switches whose withSeparator flag is true are re-applied. Others keep the
                // state the library gave them.
                if ((Boolean) readSwitch(pref, true)) {
                    boolean persisted = (Boolean) readSwitch(pref, false);
                    boolean isPersistentEnabled = pref.isPersistent();
                    pref.setPersistent(false); // Disable it so it will not write to SharedPreferences
                    pref.setChecked(persisted);
                    // Puts back the earlier persistence flag so that later user toggles are saved
                    // as before.
                    pref.setPersistent(isPersistentEnabled);
                }
            } else if (preference instanceof PreferenceGroup) {
                restoreSwitchStates((PreferenceGroup) preference);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Preferences get the result before the base class handles it.
        dispatchActivityResult(getPreferenceScreen(), requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypedValue tv = new TypedValue();
        // resourceId stays 0 when the activity theme lacks preferenceTheme or it is not a
        // reference, which triggers the fallback.
        getActivity().getTheme().resolveAttribute(R.attr.preferenceTheme, tv, true);
        int theme = tv.resourceId;
        if (theme == 0) {
            // Fallback to default theme
            theme = R.style.PreferenceThemeOverlay;
        }
        // Preferences inflated through the new manager take their styling from this wrapped
        // context.
        Context context = new ContextThemeWrapper(getActivity(), theme);
        PreferenceManager mPreferenceManager = new PreferenceManagerFix(context);
        // Routes nested PreferenceScreen navigation back to this fragment, as the library's own
        // manager would.
        mPreferenceManager.setOnNavigateToScreenListener(this);
        final Bundle args = getArguments();
        final String rootKey;
        if (args != null) {
            // Reads the root key under the argument name PreferenceFragmentCompat uses. Missing
            // arguments or a missing key give null.
            rootKey = args.getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT");
        } else {
            rootKey = null;
        }

        try {
            // Overwrites the manager that super.onCreate created, so super.onCreate must run
            // first. An IllegalAccessException is only logged, and the library's manager stays in
            // place.
            preferenceManagerField.set(this, mPreferenceManager);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The hierarchy is built here, after the swap, so preferences attach to the replacement
        // manager.
        setupPreferences(savedInstanceState, rootKey);
    }

    /**
     * Left empty because super.onCreate calls it before the manager is swapped, and
     * setupPreferences takes its role.
     */
    @Override
    @Deprecated
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        // no-op
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        // Only one preference dialog at a time. If a fragment with the shared tag exists, the
        // request is dropped.
        if (requireFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") == null) {
            if (preference instanceof EditTextPreference) {
                showDialog(new EditTextPreferenceDialogFragmentCompat(),
                        preference.getKey());
            } else if (fragmentByPreference.containsKey(preference.getClass())) {
                // The mapped class needs an accessible no-argument constructor. On those two
                // instantiation errors the failure is logged and no dialog is shown.
                try {
                    showDialog(fragmentByPreference.get(preference.getClass()).newInstance(),
                            preference.getKey());
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                super.onDisplayPreferenceDialog(preference);
            }
        }
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // For a preference with a fragment, the click goes to the callback fragment, then the
        // activity, then a default replace transaction. Failing that comes the library's own
        // handling, and last a PreferenceActionHandler action.
        boolean handled = false;

        if (preference.getFragment() != null) {
            if (getCallbackFragment() instanceof OnPreferenceStartFragmentCallback) {
                handled = ((OnPreferenceStartFragmentCallback) getCallbackFragment())
                        .onPreferenceStartFragment(this, preference);
            }

            if (!handled && getActivity() instanceof OnPreferenceStartFragmentCallback) {
                handled = ((OnPreferenceStartFragmentCallback) getActivity())
                        .onPreferenceStartFragment(this, preference);
            }

            if (!handled) {
                final FragmentManager fragmentManager = requireFragmentManager();
                final Bundle extras = preference.getExtras();
                final Fragment fragment = fragmentManager.getFragmentFactory().instantiate(
                        requireActivity().getClassLoader(), preference.getFragment());
                fragment.setArguments(extras);
                fragment.setTargetFragment(this, 0);
                // Replaces the container that holds this fragment's view and records the step on
                // the back stack under the preference key, so Back returns here.
                fragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(((View) getView().getParent()).getId(), fragment)
                        .addToBackStack(preference.getKey())
                        .commit();
                handled = true;
            }
        }

        if (!handled) {
            handled = super.onPreferenceTreeClick(preference);
        }

        // The action runs only when nothing else handled the click, and it leaves the returned
        // value false.
        if (!handled && (preference instanceof PreferenceActionHandler)) {
            ((PreferenceActionHandler) preference).onPreferenceAction(this, preference);
        }

        return handled;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view and preference list exist, so switches show their stored values
        // instead of any defaults set while binding.
        restoreSwitchStates(getPreferenceScreen());
    }

    /**
     * Called once from onCreate with the root key or null. Subclasses add their preferences here.
     */
    public abstract void setupPreferences(@Nullable Bundle savedInstanceState, String rootKey);
}
