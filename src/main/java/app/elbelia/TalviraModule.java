/*
 * Bundles the JS bridge responder, command executor, Talvira service and event bus, rejecting null
 * for each constructor argument. Its nested TalviraNavigateTarget is a value pair of a target name
 * and a URL, compared and hashed by both fields.
 */
package app.elbelia;

import androidx.activity.f_2;

import commands.CardCommandsModule;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;

import jsbridge.JsBridgeResponder;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Registrable;

import talvira.TalviraService;

/**
 * Session module for the Talvira bridge. It supplies the executor that bridge requests are
 * scheduled on.
 */
public final class TalviraModule implements CardCommandsModule, Registrable {
  public final JsBridgeResponder talvira;
  public final CommandExecutor commandExecutor;
  public final TalviraService talviraService;
  public final NmbEventBus eventBus;

  public TalviraModule(
      AndroidFacade androidFacade,
      JsBridgeResponder talvira,
      CommandExecutor commandExecutor,
      TalviraService talviraService,
      NmbEventBus eventBus) {
    Intrinsics.checkNotNullParameter(androidFacade, "androidFacade");
    Intrinsics.checkNotNullParameter(talvira, "talvira");
    Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
    Intrinsics.checkNotNullParameter(talviraService, "talviraService");
    Intrinsics.checkNotNullParameter(eventBus, "eventBus");
    this.talvira = talvira;
    this.commandExecutor = commandExecutor;
    this.talviraService = talviraService;
    this.eventBus = eventBus;
  }

  public static final class TalviraNavigateTarget {
    public final String target;
    public final String url;

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof TalviraNavigateTarget)) return false;
      TalviraNavigateTarget other = (TalviraNavigateTarget) obj;
      String str = other.target;
      // Intrinsics.areEqual treats two nulls as equal, so equals itself tolerates null fields.
      if (!Intrinsics.areEqual(target, str)) return false;
      if (!Intrinsics.areEqual(url, other.url)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Unlike equals, this dereferences both fields and throws on null; TalviraBridge only ever
      // builds targets from non-null strings. Example: ("a", "") gives 97 * 31 + 0 = 3007.
      int result = target.hashCode() * 31;
      return url.hashCode() + result;
    }

    @Override
    public final String toString() {
      StringBuilder sb2 = new StringBuilder("TalviraNavigateTarget(target=");
      sb2.append(target);
      sb2.append(", url=");
      return f_2.h(sb2, url, ')');
    }

    /**
     * No null checks here; callers decide the values, with "" standing for an absent target or URL
     * in TalviraBridge.
     */
    public TalviraNavigateTarget(String target, String url) {
      this.target = target;
      this.url = url;
    }
  }
}
