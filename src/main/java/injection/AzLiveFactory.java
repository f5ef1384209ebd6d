/*
 * Builds AzLive instances from four providers. get() fetches the GlobalBubbleManager,
 * SettingsRepository and dispatcher at once. The BubbleStateHolder provider is wrapped in
 * DoubleCheck.lazy, so it is not asked for anything until AzLive first calls get() on that Lazy.
 * create() wraps providers in a factory, and newAzLive builds an AzLive from instances the caller
 * already holds.
 */
package injection;

import settings.SettingsRepository;

import chat.BubbleStateHolder;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AzLiveFactory implements Factory<AzLive> {
  private final Provider<GlobalBubbleManager> bubbleManagerProvider;

  private final Provider<BubbleStateHolder> settingsProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AzLiveFactory(Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<BubbleStateHolder> settingsProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bubbleManagerProvider = bubbleManagerProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AzLive get() {
    // Each call makes a new Lazy and a new AzLive. The Lazy's first get() asks the provider and
    // caches the result, so later calls on the same AzLive return that same BubbleStateHolder.
    return newAzLive(bubbleManagerProvider.get(), DoubleCheck.lazy(settingsProvider), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AzLiveFactory create(Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<BubbleStateHolder> settingsProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AzLiveFactory(bubbleManagerProvider, settingsProvider, repositoryProvider, dispatcherProvider);
  }

  /**
   * No providers are involved here: the Lazy must be supplied by the caller, and the arguments go
   * to the constructor in this order.
   */
  public static AzLive newAzLive(GlobalBubbleManager bubbleManager,
      Lazy<BubbleStateHolder> settings, SettingsRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AzLive(bubbleManager, settings, repository, dispatcher);
  }
}
