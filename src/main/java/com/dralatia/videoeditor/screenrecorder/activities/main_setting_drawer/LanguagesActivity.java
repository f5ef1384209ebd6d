/*
 * Lists the language tags of a resource array, each named in its own language, and checks the
 * stored choice. A tapped language is stored and applied at once, and five star icons record a
 * translation rating. Every step reads preferenceManager, which onLanguages must set first.
 */
package com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import java.util.Arrays;
import java.util.Locale;

import app.helpers.ToastUtils;
import app.ui.binding.AppBarListBinding;
import preferences.PreferenceManager;

/**
 * The language picker of the settings drawer: the chosen language (pref_language) is the app's
 * locale from then on, in dates and texts. Below the list the user rates the translation, one to
 * five stars (pref_translation_rating). LanguagesActivityInjector sets preferenceManager.
 */
public class LanguagesActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    private AppBarListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onLanguages(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_languages);
        setTitle(R.string.languages);

        // tags and names share indices, so a list position maps straight back to its tag; tag
        // "fr", for example, is shown as "français".
        String[] tags = getResources().getStringArray(R.array.language_tags);
        String[] names = new String[tags.length];
        for (int i = 0; i < tags.length; i++) {
            Locale locale = Locale.forLanguageTag(tags[i]);
            names[i] = locale.getDisplayName(locale);
        }
        binding.list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // Falls back to the device's language code, such as "en", when nothing is stored yet.
        String current = preferenceManager.getString(R.string.pref_language, Locale.getDefault().getLanguage());
        binding.list.setItemChecked(Arrays.asList(tags).indexOf(current), true);
        binding.list.setOnItemClickListener((parent, view, position, id) -> chooseLanguage(tags[position]));
        // The list is filled synchronously above, so the progress bar is hidden right away.
        binding.progressBar.setVisibility(View.GONE);

        ImageView[] stars = {binding.firstIcon, binding.secondIcon, binding.thirdIcon, binding.fourthIcon, binding.fifthIcon};
        for (int i = 0; i < stars.length; i++) {
            // A fresh variable on each pass, because the lambda cannot capture the changing loop
            // index; each star keeps its own value from 1 to 5.
            int rating = i + 1;
            stars[i].setOnClickListener(v -> rateTranslation(stars, rating));
        }
    }

    private void chooseLanguage(String tag) {
        preferenceManager.putString(R.string.pref_language, tag);
        // Changes only this process's default locale; the stored tag is what onCreate reads to
        // check the list next time.
        Locale.setDefault(Locale.forLanguageTag(tag));
    }

    private void rateTranslation(ImageView[] stars, int rating) {
        for (int i = 0; i < stars.length; i++) {
            // Fills the stars below the rating and empties the rest; rating 3 fills indices 0 to 2
            // and empties 3 and 4.
            stars[i].setImageResource(i < rating ? R.drawable.ic_star_filled : R.drawable.ic_star_not_filled);
        }
        preferenceManager.putInt(R.string.pref_translation_rating, rating);
        ToastUtils.showToast(this, R.string.toast_thanks_for_feedback);
    }
}
