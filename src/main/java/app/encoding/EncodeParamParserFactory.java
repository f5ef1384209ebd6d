/*
 * Supplies EncodeParamParser instances to the injection graph. The factory holds a provider of
 * CoroutineDispatcher, and on get() it asks that provider for a dispatcher and passes it to the
 * parser's constructor.
 */
package app.encoding;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class EncodeParamParserFactory implements Factory<EncodeParamParser> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EncodeParamParserFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static EncodeParamParserFactory create(Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EncodeParamParserFactory(dispatcherProvider);
  }

  /**
   * Builds a parser straight from a dispatcher the caller already has; get() goes through here
   * too, so both paths construct the parser the same way.
   */
  public static EncodeParamParser newInstance(CoroutineDispatcher dispatcher) {
    return new EncodeParamParser(dispatcher);
  }

  @Override
  public EncodeParamParser get() {
    // Every call builds a new parser.
    return newInstance(dispatcherProvider.get());
  }
}
