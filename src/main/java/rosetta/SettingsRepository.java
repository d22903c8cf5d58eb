/*
 * Caches SettingsValidator objects in an ordered list of what was stored and a map from
 * SettingsItem to its latest validator. getLanguages and getLanguage try a cache-backed Single
 * first, then a fetch whose success callback stores the result, taking the first emission their
 * filter accepts. Group settings are flattened on the way in, so their children become findable by
 * item.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.interactor.SettingsListLoader2;
import com.galneno.domain.interactor.SettingsLoader;
import com.galneno.domain.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Single;

public final class SettingsRepository implements LanguageRepository {
    private final List<SettingsValidator> settingsList = new ArrayList();
    private final Map<SettingsItem, SettingsValidator> settingsById = new ConcurrentHashMap();
    private final SettingsListLoader2 loadInteractor;
    private final SettingsLoader saveInteractor;
    private final CollectionHelper collectionUtils;

    public SettingsRepository(SettingsListLoader2 loadInteractor, SettingsLoader saveInteractor, CollectionHelper collectionUtils) {
        this.loadInteractor = loadInteractor;
        this.saveInteractor = saveInteractor;
        this.collectionUtils = collectionUtils;
    }

    /**
     * The map entry is written before the recursion, so a group is indexed before its children.
     */
    private void putSetting(SettingsValidator setting) {
        this.settingsById.put(setting.setting, setting);
        if (setting instanceof GroupSetting) {
            this.putSettings(((GroupSetting) setting).children);
        }

    }

    /**
     * Items already indexed are not appended again, and the map keeps only one entry per item. A
     * setting stored again replaces its map entry and keeps its place in the list.
     */
    private void putSettings(List<SettingsValidator> settings) {
        for (SettingsValidator setting : settings) {
            // This check sees the map as it was before the batch, since the puts happen
            // afterwards, so two entries with the same item in one batch are both appended.
            if (!this.settingsById.containsKey(setting.setting)) {
                this.settingsList.add(setting);
            }
        }
        // Example: storing [g with children c1 and c2, s] appends g and s in the loop, then
        // putSetting(g) appends c1 and c2, giving list order g, s, c1, c2.
        Stream.of(settings).forEach(this::putSetting);
    }

    private Single<SettingsValidator> fetchSettingById(SettingsItem settingsItem) {
        return this.saveInteractor.execute(settingsItem).doOnSuccess(new ReplaceUserAction(this));
    }

    private Single<List<SettingsValidator>> fetchAllSettings() {
        return this.loadInteractor.loadSettingsList().doOnSuccess(new ListConsumer(this));
    }

    private Single<SettingsValidator> deferSettingById(SettingsItem settingsItem) {
        return Single.defer(new SettingsCallable(this, settingsItem));
    }

    private Single<List<SettingsValidator>> deferAllSettings() {
        return Single.defer(new NonEmptySettingsCallable(this));
    }

    public static void putSettingsFrom(SettingsRepository settingsRepository, List settings) {
        settingsRepository.putSettings(settings);
    }

    public static void putSettingFrom(SettingsRepository settingsRepository, SettingsValidator setting) {
        settingsRepository.putSetting(setting);
    }

    static Boolean access$3700(SettingsValidator setting) {
        return setting != null;
    }

    static boolean access$3900(SettingsValidator setting) {
        return setting != null;
    }

    public static void putSettingFromCallback(SettingsRepository settingsRepository, SettingsValidator setting) {
        settingsRepository.putSetting(setting);
    }

    @Override
    public void clear() {
        // With both emptied, findSetting emits null for every item and getNonEmptySettings emits
        // null.
        this.settingsList.clear();
        this.settingsById.clear();
    }

    @Override
    public Single<List<SettingsValidator>> getLanguages() {
        // concatWith subscribes to the fetch only after the cache source completes, and first
        // unsubscribes on a match, so a cache hit skips the fetch; if no emission passes
        // ListMapperFunc, first fails with NoSuchElementException.
        return this.deferAllSettings().concatWith(this.fetchAllSettings()).first(new ListMapperFunc(this)).toSingle();
    }

    @Override
    public Single<SettingsValidator> getLanguage(SettingsItem itemId) {
        // Same cache-then-fetch order for one item, filtered by UnitModelMapper.INSTANCE.
        return this.deferSettingById(itemId).concatWith(this.fetchSettingById(itemId)).first(UnitModelMapper.INSTANCE).toSingle();
    }

    public Single findSetting(SettingsItem itemId) throws Exception {
        SettingsValidator setting = this.settingsById.get(itemId);
        // ConcurrentHashMap.get throws NullPointerException on a null key; a missing item yields a
        // Single of null, not an error.
        return setting != null ? Single.just(setting) : Single.just((Void) null);
    }

    // Emits the cached settings, or null when the cache cannot serve them.
    public Single getNonEmptySettings() throws Exception {
        // Each list entry passes through a MapLookup built on the map before the checks below.
        List<SettingsValidator> settings = (List) Stream.of(this.settingsList).map(new MapLookup(this.settingsById)).collect(CollectorUtils.toList());
        boolean hasMatch = Stream.of(settings).anyMatch(SessionFilter.instance);
        // Emits null both for an empty list and when no entry passes SessionFilter.instance.
        return !settings.isEmpty() && hasMatch ? Single.just(settings) : Single.just((Void) null);
    }

    public Boolean isNotEmpty(List settings) {
        return this.collectionUtils.isNotEmpty(settings);
    }
}
