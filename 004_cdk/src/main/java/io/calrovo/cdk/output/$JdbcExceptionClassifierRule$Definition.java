package io.calrovo.cdk.output;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ParametrizedInstantiatableBeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JdbcExceptionClassifierRule$Definition extends AbstractInitializableBeanDefinitionAndReference implements ParametrizedInstantiatableBeanDefinition {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.jdbc.rules[*]", "prefixCalculated", true), "io.micronaut.context.annotation.EachProperty", Map.of("list", true, "value", "calrovo.connector.exception-classifiers.jdbc.rules")), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.jdbc.rules"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.jdbc.rules"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.jdbc.rules[*]", "prefixCalculated", true), "io.micronaut.context.annotation.EachProperty", Map.of("list", true, "value", "calrovo.connector.exception-classifiers.jdbc.rules")), Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.EachProperty"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachProperty")), false, false);

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  public $JdbcExceptionClassifierRule$Definition() {
    this(JdbcExceptionClassifierRule.class, $CONSTRUCTOR);
  }

  protected $JdbcExceptionClassifierRule$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  @Override
  public BeanDefinition load() {
    return new $JdbcExceptionClassifierRule$Definition();
  }

  @Override
  public Object doInstantiate(BeanResolutionContext resolutionContext, BeanContext context,
      Map arguments) {
    return (JdbcExceptionClassifierRule) inject(resolutionContext, context, new JdbcExceptionClassifierRule(((Number) arguments.get("ordinal")).intValue()));
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object instance) {
    if (containsProperties(resolutionContext, context)) {
      JdbcExceptionClassifierRule bean = (JdbcExceptionClassifierRule)instance;
      if(containsPropertyValue(resolutionContext, context, "calrovo.connector.exception-classifiers.jdbc.rules[*].error")){
        bean.setError((RuleBasedExceptionClassifier.ErrorKind) super.getPropertyValueForSetter(resolutionContext, context,   "setError", $INJECTION_METHODS[0].arguments[0], "calrovo.connector.exception-classifiers.jdbc.rules[*].error", null));
      }
      if(containsPropertyValue(resolutionContext, context, "calrovo.connector.exception-classifiers.jdbc.rules[*].code")){
        bean.setCode(((Number) super.getPropertyValueForSetter(resolutionContext, context,   "setCode", $INJECTION_METHODS[1].arguments[0], "calrovo.connector.exception-classifiers.jdbc.rules[*].code", null)).intValue());
      }
      if(containsPropertyValue(resolutionContext, context, "calrovo.connector.exception-classifiers.jdbc.rules[*].group")){
        bean.setGroup((String) super.getPropertyValueForSetter(resolutionContext, context,   "setGroup", $INJECTION_METHODS[2].arguments[0], "calrovo.connector.exception-classifiers.jdbc.rules[*].group", null));
      }
      if(containsPropertyValue(resolutionContext, context, "calrovo.connector.exception-classifiers.jdbc.rules[*].output")){
        bean.setOutput((String) super.getPropertyValueForSetter(resolutionContext, context,   "setOutput", $INJECTION_METHODS[3].arguments[0], "calrovo.connector.exception-classifiers.jdbc.rules[*].output", null));
      }
      if(containsPropertiesValue(resolutionContext, context, "calrovo.connector.exception-classifiers.jdbc.rules[*].reference-links")){
        bean.setReferenceLinks((List) super.getPropertyValueForSetter(resolutionContext, context,   "setReferenceLinks", $INJECTION_METHODS[4].arguments[0], "calrovo.connector.exception-classifiers.jdbc.rules[*].reference-links", null));
      }
    }
    return super.inject(resolutionContext, context, instance);
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  static {
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(JdbcExceptionClassifierRule.class, "<init>", new Argument[] {Argument.of(Integer.TYPE, "ordinal", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Parameter", Map.of(), "jakarta.annotation.Nonnull", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(), "jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(), "jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Parameter", Map.of(), "jakarta.annotation.Nonnull", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.context.annotation.Parameter"), "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Parameter")), false, false), null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
        new AbstractInitializableBeanDefinition.MethodReference(JdbcExceptionClassifierRule.class, "setError", new Argument[] {Argument.of(RuleBasedExceptionClassifier.ErrorKind.class, "<set-?>", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].error"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].error"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].error"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].error"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)),
        new AbstractInitializableBeanDefinition.MethodReference(JdbcExceptionClassifierRule.class, "setCode", new Argument[] {Argument.of(Integer.TYPE, "<set-?>", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].code"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].code"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].code"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].code"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)),
        new AbstractInitializableBeanDefinition.MethodReference(JdbcExceptionClassifierRule.class, "setGroup", new Argument[] {Argument.of(String.class, "<set-?>", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].group"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].group"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].group"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].group"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false)),
        new AbstractInitializableBeanDefinition.MethodReference(JdbcExceptionClassifierRule.class, "setOutput", new Argument[] {Argument.of(String.class, "<set-?>", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].output"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].output"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].output"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].output"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false)),
        new AbstractInitializableBeanDefinition.MethodReference(JdbcExceptionClassifierRule.class, "setReferenceLinks", new Argument[] {Argument.of(List.class, "<set-?>", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].reference-links"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].reference-links"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[] {Argument.of(String.class, "E")})}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].reference-links"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.exception-classifiers.jdbc.rules[*].reference-links"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false))
      };
    }  catch(Throwable e) {
      failure = e;
      $CONSTRUCTOR = null;
      $INJECTION_METHODS = null;
    }
    $FAILURE = failure;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(  Optional.of("jakarta.inject.Singleton"), false, true, true, false, true, false, false, false);
  }
}
