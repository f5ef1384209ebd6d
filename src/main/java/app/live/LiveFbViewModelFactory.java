/*
 * Implements a Dagger Factory that builds LiveFbViewModel instances. It holds ten Providers. Each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * LiveFbViewModel constructor in a fixed order. create is a static twin of the constructor. Every
 * get() yields a new view model, and whether its dependencies are new depends on how each provider
 * is scoped.
 */
package app.live;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbViewModel;

import app.di.factories.CreateLiveVideoUseCase;
import app.di.factories.FetchDestinationsUseCase;
import app.di.factories.FetchUserProfileUseCase;
import app.di.factories.GetSavedDestinationIdUseCase;
import app.di.factories.GetSelectedDestinationUseCase;
import app.di.factories.GetStoredValueUseCase;
import app.di.factories.RemotePageLoader;
import app.di.factories.SaveStringUseCase;
import chat.BubbleStateHolder;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LiveFbViewModelFactory implements Factory<LiveFbViewModel> {
    /**
     * Several field and parameter names differ from the types they carry, so wire arguments by
     * position and type rather than by name.
     */
    private final Provider<FetchDestinationsUseCase> cacheProvider;

    private final Provider<GetSelectedDestinationUseCase> repositoryProvider;

    private final Provider<RemotePageLoader> videoRepositoryProvider;

    private final Provider<GetSavedDestinationIdUseCase> sessionProvider;

    private final Provider<FetchUserProfileUseCase> userProvider;

    private final Provider<CreateLiveVideoUseCase> accountProvider;

    private final Provider<GetStoredValueUseCase> groupProvider;

    private final Provider<SaveStringUseCase> pageProvider;

    private final Provider<AzLive> azLiveProvider;

    private final Provider<BubbleStateHolder> analyticsProvider;

    /**
     * Only stores the providers and resolves nothing here, so every dependency is fetched later,
     * at each get() call.
     */
    public LiveFbViewModelFactory(
            Provider<FetchDestinationsUseCase> cacheProvider, Provider<GetSelectedDestinationUseCase> repositoryProvider,
            Provider<RemotePageLoader> videoRepositoryProvider,
            Provider<GetSavedDestinationIdUseCase> sessionProvider, Provider<FetchUserProfileUseCase> userProvider,
            Provider<CreateLiveVideoUseCase> accountProvider,
            Provider<GetStoredValueUseCase> groupProvider, Provider<SaveStringUseCase> pageProvider,
            Provider<AzLive> azLiveProvider, Provider<BubbleStateHolder> analyticsProvider) {
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
        this.groupProvider = groupProvider;
        this.pageProvider = pageProvider;
        this.azLiveProvider = azLiveProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Gives the same result as calling the constructor; it is the static entry point for generated
     * wiring code.
     */
    public static LiveFbViewModelFactory create(
            Provider<FetchDestinationsUseCase> cacheProvider, Provider<GetSelectedDestinationUseCase> repositoryProvider,
            Provider<RemotePageLoader> videoRepositoryProvider,
            Provider<GetSavedDestinationIdUseCase> sessionProvider, Provider<FetchUserProfileUseCase> userProvider,
            Provider<CreateLiveVideoUseCase> accountProvider,
            Provider<GetStoredValueUseCase> groupProvider, Provider<SaveStringUseCase> pageProvider,
            Provider<AzLive> azLiveProvider, Provider<BubbleStateHolder> analyticsProvider) {
        return new LiveFbViewModelFactory(
                cacheProvider,
                repositoryProvider,
                videoRepositoryProvider,
                sessionProvider,
                userProvider,
                accountProvider,
                groupProvider,
                pageProvider,
                azLiveProvider,
                analyticsProvider);
    }

    /**
     * Builds the view model from values that are already resolved, bypassing the providers. The
     * argument order must match the LiveFbViewModel constructor.
     */
    public static LiveFbViewModel newInstance(
            FetchDestinationsUseCase cache,
            GetSelectedDestinationUseCase repository,
            RemotePageLoader videoRepository,
            GetSavedDestinationIdUseCase session,
            FetchUserProfileUseCase user,
            CreateLiveVideoUseCase account,
            GetStoredValueUseCase group,
            SaveStringUseCase page,
            AzLive azLive,
            BubbleStateHolder analytics) {
        return new LiveFbViewModel(
                cache,
                repository,
                videoRepository,
                session,
                user,
                account,
                group,
                page,
                azLive,
                analytics);
    }

    /**
     * Calls get() once on each of the ten providers, in field order, and returns a new
     * LiveFbViewModel.
     */
    @Override
    public LiveFbViewModel get() {
        return newInstance(
                cacheProvider.get(),
                repositoryProvider.get(),
                videoRepositoryProvider.get(),
                sessionProvider.get(),
                userProvider.get(),
                accountProvider.get(),
                groupProvider.get(),
                pageProvider.get(),
                azLiveProvider.get(),
                analyticsProvider.get());
    }
}
