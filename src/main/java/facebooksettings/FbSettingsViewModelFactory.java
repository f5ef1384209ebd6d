/*
 * A Dagger factory for FbSettingsViewModel that holds five providers in constructor order. get
 * draws one value from each provider and passes them to newInstance, and create only wraps the
 * providers. Each field supplies the parameter in the same position: getSavedEncodeParamProvider
 * gives GetSavedDestinationIdUseCase, saveEncodeParamProvider gives SaveDestinationUseCase, and
 * accountProvider gives BubbleStateHolder. Match by type and position when editing.
 */
package facebooksettings;

import app.di.factories.GetSavedDestinationIdUseCase;
import app.di.factories.LogoutUseCase;
import app.di.factories.SaveDestinationUseCase;
import app.encoding.EncodeParamParser;
import chat.BubbleStateHolder;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbSettingsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FbSettingsViewModelFactory implements Factory<FbSettingsViewModel> {
  private final Provider<GetSavedDestinationIdUseCase> getSavedEncodeParamProvider;

  private final Provider<SaveDestinationUseCase> saveEncodeParamProvider;

  private final Provider<EncodeParamParser> encodeParamParserProvider;

  private final Provider<BubbleStateHolder> accountProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until get.
   */
  public FbSettingsViewModelFactory(
      Provider<GetSavedDestinationIdUseCase> getSavedEncodeParamProvider,
      Provider<SaveDestinationUseCase> saveEncodeParamProvider,
      Provider<EncodeParamParser> encodeParamParserProvider,
      Provider<BubbleStateHolder> accountProvider, Provider<LogoutUseCase> logoutProvider) {
    this.getSavedEncodeParamProvider = getSavedEncodeParamProvider;
    this.saveEncodeParamProvider = saveEncodeParamProvider;
    this.encodeParamParserProvider = encodeParamParserProvider;
    this.accountProvider = accountProvider;
    this.logoutProvider = logoutProvider;
  }

  /**
   * Same as the constructor, with the parameters in the same order.
   */
  public static FbSettingsViewModelFactory create(
      Provider<GetSavedDestinationIdUseCase> getSavedEncodeParamProvider,
      Provider<SaveDestinationUseCase> saveEncodeParamProvider,
      Provider<EncodeParamParser> encodeParamParserProvider,
      Provider<BubbleStateHolder> accountProvider, Provider<LogoutUseCase> logoutProvider) {
    return new FbSettingsViewModelFactory(getSavedEncodeParamProvider, saveEncodeParamProvider,
        encodeParamParserProvider, accountProvider, logoutProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved.
   */
  public static FbSettingsViewModel newInstance(GetSavedDestinationIdUseCase getSavedEncodeParam,
      SaveDestinationUseCase saveEncodeParam, EncodeParamParser encodeParamParser,
      BubbleStateHolder account, LogoutUseCase logout) {
    return new FbSettingsViewModel(getSavedEncodeParam, saveEncodeParam, encodeParamParser,
        account, logout);
  }

  @Override
  public FbSettingsViewModel get() {
    // Every call builds a new view model from new provider values.
    return newInstance(getSavedEncodeParamProvider.get(), saveEncodeParamProvider.get(),
        encodeParamParserProvider.get(), accountProvider.get(), logoutProvider.get());
  }
}
