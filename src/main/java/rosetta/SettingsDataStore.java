/*
 * Loads the data for a settings screen and publishes each result, wrapped in DataState, on its own
 * subject. Each fetch method pairs one use case with one subject and a tag string naming the call.
 * It goes through the BaseDataStore subscribe helpers, which receive the schedulers and online
 * status provider given to the constructor. fetchSettingsItems is the composite case: it joins six
 * sources into one ContentGroup. The subjects are public fields that subscribers attach to
 * directly. A PublishSubject only delivers emissions made after a subscriber attaches, so the
 * screen must subscribe before it triggers a fetch.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.datastore.BaseDataStore;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class SettingsDataStore extends BaseDataStore
{
    public final PublishSubject<DataState<ContentGroup>> settingsItemsSubject;
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that attaches after sign-out
     * finishes still receives the outcome; the other four subjects are PublishSubjects and do not
     * replay.
     */
    public final BehaviorSubject<DataState<UserProfile>> signOutSubject;
    public final PublishSubject<DataState<String>> privacyPolicyUrlSubject;
    public final PublishSubject<DataState<String>> termsOfUseUrlSubject;
    public final PublishSubject<DataState<com.galneno.domain.PurchaseRestorer.RestoreState>> purchaseRestoreSubject;
    public final Queue<SettingsAction> pendingActions;
    private final com.galneno.domain.Authenticator sessionManager;
    private final com.galneno.domain.interactor.SettingsListLoader getCourseItemsUseCase;
    private final ItemFactory settingsItemMapper;
    private final LanguageRepositoryWrapper userProfileRepository;
    private final com.galneno.domain.interactor.SupportedLanguagesInteractor reminderUseCase;
    private final LanguageViewModelMapper trainingPlanMapper;
    private final com.galneno.domain.interactor.LabelInteractor getActiveTrainingPlanUseCase;
    private final com.galneno.domain.interactor.ProfileNameLoader getPrivacyPolicyUrlUseCase;
    private final com.galneno.domain.interactor.CurrentUserNameInteractor getTermsOfUseUrlUseCase;
    private final com.galneno.domain.PurchaseRestorer purchaseRestoreUseCase;
    private final LearningItemLoader trainingPlanSelector;
    private final ActiveUserUseCase getUserSettingsUseCase;
    private final com.galneno.core.utils.ResourceProvider stringProvider;
    private final LanguageOrderResolver deviceSettingsUseCase;
    
    public SettingsDataStore(final Scheduler scheduler, final Scheduler scheduler2, final com.galneno.domain.Authenticator sessionManager, final OnlineStatusProvider onlineStatusProvider, final com.galneno.domain.interactor.SettingsListLoader getCourseItemsUseCase, final ItemFactory settingsItemMapper, final LanguageRepositoryWrapper userProfileRepository, final com.galneno.domain.interactor.SupportedLanguagesInteractor reminderUseCase, final LanguageViewModelMapper trainingPlanMapper, final com.galneno.domain.interactor.LabelInteractor getActiveTrainingPlanUseCase, final com.galneno.domain.interactor.ProfileNameLoader getPrivacyPolicyUrlUseCase, final com.galneno.domain.interactor.CurrentUserNameInteractor getTermsOfUseUrlUseCase, final com.galneno.domain.PurchaseRestorer purchaseRestorer, final LearningItemLoader learningItemLoader, final ActiveUserUseCase getUserSettingsUseCase, final com.galneno.core.utils.ResourceProvider stringProvider, final LanguageOrderResolver deviceSettingsUseCase) {
        super(scheduler, scheduler2, onlineStatusProvider);
        this.settingsItemsSubject = PublishSubject.create();
        this.signOutSubject = BehaviorSubject.create();
        this.privacyPolicyUrlSubject = PublishSubject.create();
        this.termsOfUseUrlSubject = PublishSubject.create();
        this.purchaseRestoreSubject = PublishSubject.create();
        this.pendingActions = new LinkedList<SettingsAction>();
        this.sessionManager = sessionManager;
        this.getCourseItemsUseCase = getCourseItemsUseCase;
        this.settingsItemMapper = settingsItemMapper;
        this.userProfileRepository = userProfileRepository;
        this.reminderUseCase = reminderUseCase;
        this.trainingPlanMapper = trainingPlanMapper;
        this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
        this.getPrivacyPolicyUrlUseCase = getPrivacyPolicyUrlUseCase;
        this.getTermsOfUseUrlUseCase = getTermsOfUseUrlUseCase;
        this.purchaseRestoreUseCase = purchaseRestorer;
        this.trainingPlanSelector = learningItemLoader;
        this.getUserSettingsUseCase = getUserSettingsUseCase;
        this.stringProvider = stringProvider;
        this.deviceSettingsUseCase = deviceSettingsUseCase;
    }
    
    /**
     * Turns the current language id into a view model for the settings row (no user name, as the
     * list items).
     */
    private Single<LanguageViewModel> loadTrainingPlan() {
        return this.userProfileRepository.getLanguage().map(request -> this.trainingPlanMapper.createItemFor(request.getLanguageId(), UserProperties.DEFAULT));
    }
    
    /**
     * list supplies the rows in order. s, the value from getActiveTrainingPlanUseCase, and b, the
     * active-user flag, only feed the header through formatName. Every row shares the same
     * language view model, language list and plan title s2.
     */
    private ContentGroup buildSettingsItems(final List<SettingsValidator> list, final LanguageViewModel languageViewModel, final List<LanguageViewModel> list2, final String s, final boolean b, final String s2) {
        final String formatName = this.settingsItemMapper.formatName(s, b);
        final List list3 = Stream.of(list).map(item -> this.settingsItemMapper.createItem(item, languageViewModel, list2, s2)).collect(CollectorUtils.toList());
        return new ContentGroup(list3, formatName);
    }
    
    /**
     * An EMPTY plan gives an empty title without touching resources. Otherwise the purpose's
     * stringsId is appended to the prefix string and the result is looked up as a resource name;
     * for example, prefix P and stringsId S resolve the string named PS.
     */
    private String trainingPlanTitle(final TrainingPlan trainingPlan) {
        if (trainingPlan == TrainingPlan.EMPTY) {
            return "";
        }
        final String prefix = this.stringProvider.getStringById(R.string._training_plan_title_prefix);
        final String stringsId = TrainingPlanPurpose.fromDomainId(trainingPlan.getPlanId().getPurpose()).stringsId;
        return this.stringProvider.getStringByName(prefix + stringsId);
    }
    
    public void fetchTermsOfUse() {
        this.resubscribeSinglePublish(this.getTermsOfUseUrlUseCase.getName(), this.termsOfUseUrlSubject, "fetchTermsOfUseUrl");
    }
    
    public void signOut() {
        this.subscribeSingle(this.sessionManager.signOut(), this.signOutSubject, "signOutConfirm");
    }
    
    public void fetchPrivacyPolicy() {
        this.resubscribeSinglePublish(this.getPrivacyPolicyUrlUseCase.loadDisplayName(), this.privacyPolicyUrlSubject, "fetchPrivacyPolicyUrl");
    }
    
    public void fetchPurchaseRestoreStatus() {
        // Uses the observable helper rather than a single one, because restore state is an
        // Observable that can emit several states over time.
        this.resubscribeObservablePublish(this.purchaseRestoreUseCase.observeState(), this.purchaseRestoreSubject, "fetchPurchaseRestoreStatus");
    }
    
    public void fetchSettingsItems() {
        // Single.zip waits for all six sources and calls buildSettingsItems once, with their
        // values in argument order. If any source fails, the zip fails and no list is built. The
        // third source is itself a zip that passes the reminderUseCase names and
        // deviceSettingsUseCase order to createAllItems. The last source maps the loaded plan
        // through trainingPlanTitle, so an EMPTY plan yields an empty title. The Boolean from
        // isActiveUser is unboxed here.
        this.resubscribeSinglePublish(Single.zip(this.getCourseItemsUseCase.getSettingsList(), this.loadTrainingPlan(), Single.zip(this.reminderUseCase.loadNames(), this.deviceSettingsUseCase.resolveOrder(), this.trainingPlanMapper::createAllItems), this.getActiveTrainingPlanUseCase.load(), this.getUserSettingsUseCase.isActiveUser(), this.trainingPlanSelector.load().map(trainingPlan -> this.trainingPlanTitle(trainingPlan)), (list, languageViewModel, list2, s, b, s2) -> this.buildSettingsItems(list, languageViewModel, list2, s, (boolean) b, s2)), this.settingsItemsSubject, "fetchSettingsItems");
    }
    
    /**
     * Values held by the pendingActions queue.
     */
    public enum SettingsAction
    {
        RESET_TIPS, 
        SIGN_OUT, 
        NOT_ONLINE;
    }
}
