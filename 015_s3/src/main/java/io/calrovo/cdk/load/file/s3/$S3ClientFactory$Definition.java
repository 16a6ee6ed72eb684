package io.calrovo.cdk.load.file.s3;

import io.calrovo.cdk.load.command.aws.AWSAccessKeyConfigurationProvider;
import io.calrovo.cdk.load.command.aws.AWSArnRoleConfigurationProvider;
import io.calrovo.cdk.load.command.aws.AwsAssumeRoleCredentials;
import io.calrovo.cdk.load.command.s3.S3BucketConfigurationProvider;
import io.calrovo.cdk.load.command.s3.S3ClientConfigurationProvider;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $S3ClientFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false);

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
    int defaultsMask = 0;
    S3ClientConfigurationProvider s3ClientConfig = (S3ClientConfigurationProvider) super.getBeanForConstructorArgument(resolutionContext, beanContext, 4, null);
    // A missing s3ClientConfig bean lets the constructor fall back to its default value for argument 4
    if(s3ClientConfig == null) {
      defaultsMask |= 1 << 4;
    }
    return (io.calrovo.cdk.load.file.s3.S3ClientFactory)this.inject(resolutionContext, beanContext, new S3ClientFactory((AWSArnRoleConfigurationProvider) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null), (AWSAccessKeyConfigurationProvider) super.getBeanForConstructorArgument(resolutionContext, beanContext, 1, null), (S3BucketConfigurationProvider) super.getBeanForConstructorArgument(resolutionContext, beanContext, 2, null), (AwsAssumeRoleCredentials) super.getBeanForConstructorArgument(resolutionContext, beanContext, 3, null), s3ClientConfig));
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
    bean = super.inject(resolutionContext, beanContext, bean);
    return bean;
  }

  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return (new AnnotationClassValue(Singleton.class));
    } catch (Throwable e) {
      return (new AnnotationClassValue("jakarta.inject.Singleton"));
    }
  }

  public $S3ClientFactory$Definition() {
    this(io.calrovo.cdk.load.file.s3.S3ClientFactory.class, $CONSTRUCTOR);
  }

  protected $S3ClientFactory$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  static {
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(io.calrovo.cdk.load.file.s3.S3ClientFactory.class, "<init>", new Argument[]{Argument.of(io.calrovo.cdk.load.command.aws.AWSArnRoleConfigurationProvider.class, "arnRole", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), (Argument[])(null)),Argument.of(io.calrovo.cdk.load.command.aws.AWSAccessKeyConfigurationProvider.class, "keyConfig", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), (Argument[])(null)),Argument.of(io.calrovo.cdk.load.command.s3.S3BucketConfigurationProvider.class, "bucketConfig", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), (Argument[])(null)),Argument.of(io.calrovo.cdk.load.command.aws.AwsAssumeRoleCredentials.class, "assumeRoleCredentials", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), (Argument[])(null)),Argument.of(io.calrovo.cdk.load.command.s3.S3ClientConfigurationProvider.class, "s3ClientConfig", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), (Argument[])(null))}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
    } catch (Throwable e) {
      failure = e;
      $CONSTRUCTOR = null;
    }
    $FAILURE = failure;
    $INFO = (new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false));
  }

  public BeanDefinition load() {
    return new $S3ClientFactory$Definition();
  }

  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
    return true;
  }
}
