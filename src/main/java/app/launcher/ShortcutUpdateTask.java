/*
 * Applies a label change to a launcher item as a FlowHolder task. execute first resolves the
 * stored request through the model, then branches. For an app icon request it looks up the
 * launcher activity, sets or clears the custom label with its search fields, and inserts the
 * screen item. For a FeatureAware request it loads the shortcut entity from the database and sets
 * its label through the resolver. It then inserts that entity. Every change goes to the
 * ChangeCollector passed in.
 */
package app.launcher;

import kotlin.Unit;
import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

public final class ShortcutUpdateTask extends FlowHolder {
    public final IconRequest wrapper;
    public final String shortcutLabel;
    public final AppRepository repository;
    public final AccountSource dao;
    public final ShortcutFactory resolver;

    public ShortcutUpdateTask(IconRequest wrapper, String shortcutLabel,
                               ContentSource contentSource, LazyValueBox launchItemHolder,
                               Database storage, AppRepository repository, AccountSource dao,
                               ShortcutFactory resolver) {
        super(false, contentSource, launchItemHolder, storage, 21);
        this.wrapper = wrapper;
        this.shortcutLabel = shortcutLabel;
        this.repository = repository;
        this.dao = dao;
        this.resolver = resolver;
    }

    @Override
    public final Object execute(ChangeCollector collector) {
        // The request is resolved again through the model, so the branches below act on the stored
        // item rather than on the one given to the constructor.
        IconRequest wrapper = ((DatabaseHolder) model).resolveItem(this.wrapper);
        if (wrapper instanceof AppIconRequest) {
            IconResultHolder resultHolder = dao.getHolder();
            AppIconRequest appWrapper = (AppIconRequest) wrapper;
            LauncherActivityInfo appInfo = ((ShortcutCallback) repository).resolveActivity(appWrapper.activityKey);
            // When the activity can no longer be resolved, nothing is inserted and the call still
            // returns Unit.
            if (appInfo != null) {
                ScreenData item = appWrapper.toScreenData();
                // Flag 0x20 marks an item that carries a custom label
                if (shortcutLabel == null) {
                    // -33 is the complement of 0x20, so only that bit is cleared: flags 0x25
                    // become 0x05. The activity info then supplies the label.
                    item.flags &= -33;
                    resultHolder.applyActivityInfo(appInfo, item);
                } else {
                    item.flags |= 32;
                    item.customLabel = shortcutLabel.toString();
                    // The label is stored normalized and tokenized, as well as raw, using the
                    // holder's search index.
                    SearchIndex index = (SearchIndex) resultHolder.searchIndex;
                    item.normalizedLabel = index.normalize(shortcutLabel);
                    item.labelTokens = index.tokenize(shortcutLabel);
                }
                collector.insertRecord(item);
            }
        } else if (wrapper instanceof FeatureAware) {
            ShortcutDao shortcutDao = storage.shortcutDao();
            // A SQLException from the lookup is logged and swallowed, so execute still returns
            // Unit with nothing inserted.
            try {
                int shortcutId = wrapper.key.id;
                ShortcutEntity entity = ((ShortcutDao) shortcutDao).findById(shortcutId);
                if (entity != null) {
                    resolver.setLabel(entity, shortcutLabel);
                    collector.insertItem(entity);
                }
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
        } else {
            // Any resolved request that is neither an app icon request nor FeatureAware fails with
            // its string form.
            throw new SwitchCaseException(wrapper.toString());
        }

        return Unit.INSTANCE;
    }
}
