/*
 * Fills the destinationProcessFactory field of an IntegrationTest for Dagger. injectMembers asks
 * the stored provider for a factory and hands it to the static injectDestinationProcessFactory,
 * which assigns the field directly.
 */
package io.calrovo.cdk.test.util;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.calrovo.cdk.test.util.destination_process.DestinationProcessFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IntegrationTest_MembersInjector implements MembersInjector<IntegrationTest> {
  private final Provider<DestinationProcessFactory> destinationProcessFactoryProvider;

  public IntegrationTest_MembersInjector(
      Provider<DestinationProcessFactory> destinationProcessFactoryProvider) {
    this.destinationProcessFactoryProvider = destinationProcessFactoryProvider;
  }

  public static MembersInjector<IntegrationTest> create(
      Provider<DestinationProcessFactory> destinationProcessFactoryProvider) {
    return new IntegrationTest_MembersInjector(destinationProcessFactoryProvider);
  }

  @Override
  public void injectMembers(IntegrationTest instance) {
    // Each injection calls get() once. The provider decides whether repeated injections share one
    // factory or receive new ones.
    injectDestinationProcessFactory(instance, destinationProcessFactoryProvider.get());
  }

  @InjectedFieldSignature("io.calrovo.cdk.test.util.IntegrationTest.destinationProcessFactory")
  public static void injectDestinationProcessFactory(IntegrationTest instance,
      DestinationProcessFactory destinationProcessFactory) {
    // Direct assignment requires the field to be non-private and reachable from this package. Any
    // existing value is overwritten.
    instance.destinationProcessFactory = destinationProcessFactory;
  }
}
