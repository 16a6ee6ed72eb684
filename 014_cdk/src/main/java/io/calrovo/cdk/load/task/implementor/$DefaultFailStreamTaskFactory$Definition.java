package io.calrovo.cdk.load.task.implementor;

import io.calrovo.cdk.load.state.SyncManager;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultFailStreamTaskFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {


	// Holds the error raised while building the constructor reference, if any.
	private static Throwable FAILURE;
	private static MethodOrFieldReference CONSTRUCTOR;
	private static final PrecalculatedInfo INFO;
	static {
		try {
			CONSTRUCTOR = new MethodReference(DefaultFailStreamTaskFactory.class, "<init>", new Argument[]{Argument.of(SyncManager.class,"syncManager",new DefaultAnnotationMetadata(
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			Map.of(),
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			false,
			false), null)},new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			Map.of(),
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			false,
			false));
		} catch (Throwable e) {
			FAILURE = e;
			CONSTRUCTOR = null;
		}
		INFO = new PrecalculatedInfo(
			Optional.of("jakarta.inject.Singleton"),
			false,
			false,
			true,
			false,
			false,
			false,
			false,
			false
		);
	}


	public static final AnnotationMetadata $ANNOTATION_METADATA =  new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
		Map.of("io.micronaut.context.annotation.Secondary", Map.of(), "jakarta.inject.Singleton", Map.of()),
		Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
		Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
		Map.of("io.micronaut.context.annotation.Secondary", Map.of(), "jakarta.inject.Singleton", Map.of()),
		Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
		false,
		false);




	public Object instantiate(BeanResolutionContext beanResolutionContext, BeanContext beanContext) {
		final DefaultFailStreamTaskFactory v= new DefaultFailStreamTaskFactory(
			(SyncManager)super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0, null)
		);
		return (DefaultFailStreamTaskFactory) inject(beanResolutionContext, beanContext,  v);
	}

    @Override
	public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
		return super.inject(resolutionContext, context, bean);
	}


    public $DefaultFailStreamTaskFactory$Definition() {
		this(DefaultFailStreamTaskFactory.class, CONSTRUCTOR);
	}

    protected $DefaultFailStreamTaskFactory$Definition(Class beanType, MethodOrFieldReference constructor) {
		super(beanType, constructor, $ANNOTATION_METADATA,null,null,null,null,null,INFO, new Condition[0], new Condition[0], FAILURE);
	}

    public BeanDefinition load() {
		return new $DefaultFailStreamTaskFactory$Definition();
	}

    public boolean isEnabled(BeanContext context) {
		return true;
	}

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
		return true;
	}

}
