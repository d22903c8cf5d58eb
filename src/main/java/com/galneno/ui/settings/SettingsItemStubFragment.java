/*
 * Fills a placeholder settings detail screen with raw diagnostic text. After inflating and binding
 * its three text views, it starts three RxJava loads: a set of OfflineFeature values, the cached
 * scope type, and the template curricula for the first lesson of the current language. Each result
 * is formatted and appended below the text its view already holds.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.SubscriptionTypeInteractor;
import com.galneno.domain.interactor.TemplateCurriculaInteractor;
import com.galneno.domain.interactor.LessonsInteractor;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rosetta.CollectorUtils;
import rosetta.CourseScope;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.SessionInfo;
import rosetta.Stream;
import rosetta.OfflineFeature;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment for stubbed settings detail screens.
 */

public final class SettingsItemStubFragment extends LegacyAnalyticsBase {

    public static final String CLASS_NAME = SettingsItemStubFragment.class.getName();

    @BindView(R.id.permissions_text) TextView permissionsText;
    @BindView(R.id.curriculum_scope_text) TextView curriculumScopeText;
    @BindView(R.id.template_curricula_text) TextView templateCurriculaText;

    /**
     * Use these fields by what they return, not by their names: curriculumPresenter yields the
     * OfflineFeature set, templateInteractor the language key, and permissionsInteractor the
     * lesson list for that key.
     */
    @Inject UserCapabilityInteractor curriculumPresenter;
    @Inject SubscriptionTypeInteractor scopeInteractor;
    @Inject LanguageRepositoryWrapper templateInteractor;
    @Inject LessonsInteractor permissionsInteractor;
    @Inject TemplateCurriculaInteractor curriculaInteractor;

    public static SettingsItemStubFragment newInstance() {
        return new SettingsItemStubFragment();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSettingsItemStubFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must finish before the loads start, because their callbacks write to the bound
        // text views.
        View view = inflater.inflate(R.layout.fragment_settings_item_stub, container, false);
        bindButterKnife(this, view);

        // Three independent loads run on the io scheduler and deliver on the main thread. Each
        // result is appended to its own text view while the views are bound; errors are only
        // printed.
        curriculumPresenter.loadCapabilities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(permissions -> runIfBound(() -> showPermissions(permissions)), this::logError5);

        scopeInteractor.getCachedType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(scope -> runIfBound(() -> showCurriculumScope(scope)), this::logError5);

        // Only the first course of the current language is used. If there are none, first() emits
        // an error instead, and no template curricula are shown.
        templateInteractor.getLanguage()
            .flatMap(localeKey -> permissionsInteractor
                .executeWith(localeKey)
                .flatMap(Observable::from)
                .first()
                .toSingle())
            .flatMap(lesson -> curriculaInteractor.getTemplateCurricula(lesson.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(curricula -> runIfBound(() -> showTemplateCurricula(curricula)), this::logError5);

        return view;
    }

    /**
     * Errors from any of the three loads end here; the matching view keeps only its layout text.
     */
    private void logError5(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void showPermissions(Set<OfflineFeature> permissions) {
        // Enum names are joined with newlines after a leading newline; for a set holding A and B
        // this appends "\nA\nB", in the set's own iteration order.
        String permissionsOutput = Stream.of(permissions).map(Enum::name).collect(CollectorUtils.joining("\n"));
        permissionsText.append("\n" + permissionsOutput);
    }

    private void showCurriculumScope(CourseScope scope) {
        // Appends the scope's enum constant name on a new line.
        curriculumScopeText.append("\n" + scope.name());
    }

    private void showTemplateCurricula(List<SessionInfo> sessionInfo) {
        // Each session adds two lines, its subtitle and then its description indented by a tab; an
        // empty list appends nothing.
        Stream.of(sessionInfo).forEach(
            info -> templateCurriculaText.append("\n" + info.subtitle + "\n\t" + info.description)
        );
    }
}
