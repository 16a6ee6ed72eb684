/*
 * Supplies ConcurrencyResource objects to Dagger: get() takes a SourceConfiguration from the held
 * provider and passes it through newInstance to the constructor.
 */
package io.calrovo.cdk.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.calrovo.cdk.command.SourceConfiguration;

import javax.inject.Provider;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConcurrencyResource_Factory implements Factory<ConcurrencyResource> {
  // A provider is held rather than a resolved configuration, so the lookup happens at each get
  // call, not when the factory is built.
  private final Provider<SourceConfiguration> configurationProvider;

  public ConcurrencyResource_Factory(Provider<SourceConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  // This method keeps no instance, so each call constructs a new ConcurrencyResource.
  @Override
  public ConcurrencyResource get() {
    return newInstance(configurationProvider.get());
  }

  public static ConcurrencyResource_Factory create(
      Provider<SourceConfiguration> configurationProvider) {
    return new ConcurrencyResource_Factory(configurationProvider);
  }

  // Builds the resource from a configuration that is already resolved, with no provider involved.
  public static ConcurrencyResource newInstance(SourceConfiguration configuration) {
    return new ConcurrencyResource(configuration);
  }
}
