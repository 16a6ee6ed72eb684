package io.calrovo.cdk.load.task.implementor;

import io.calrovo.cdk.load.state.CheckpointManager;
import io.calrovo.cdk.load.state.SyncManager;
import io.calrovo.cdk.load.write.DestinationWriter;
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
public class $DefaultFailSyncTaskFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {


	// Holds the error raised while building the constructor reference, if any.
	private static Throwable FAILURE;
	private static MethodOrFieldReference CONSTRUCTOR;
	private static final PrecalculatedInfo INFO;
	static {
		try {
			CONSTRUCTOR = new MethodReference(DefaultFailSyncTaskFactory.class, "<init>", new Argument[]{Argument.of(SyncManager.class,"syncManager",new DefaultAnnotationMetadata(
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			Map.of(),
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			false,
			false), null),Argument.of(CheckpointManager.class,"checkpointManager",new DefaultAnnotationMetadata(
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			Map.of(),
			Map.of("jakarta.annotation.Nonnull", Map.of()),
			Map.of(),
			false,
			false), new Argument[]{Argument.ofTypeVariable(Object.class, "K"),Argument.ofTypeVariable(Object.class, "T")}),Argument.of(DestinationWriter.class,"destinationWriter",new DefaultAnnotationMetadata(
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
		final DefaultFailSyncTaskFactory v= new DefaultFailSyncTaskFactory(
			(SyncManager)super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0, null), 
			(CheckpointManager)super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 1, null), 
			(DestinationWriter)super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 2, null)
		);
		return (DefaultFailSyncTaskFactory) inject(beanResolutionContext, beanContext,  v);
	}

    @Override
	public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
		return super.inject(resolutionContext, context, bean);
	}


    public $DefaultFailSyncTaskFactory$Definition() {
		this(DefaultFailSyncTaskFactory.class, CONSTRUCTOR);
	}

    protected $DefaultFailSyncTaskFactory$Definition(Class beanType, MethodOrFieldReference constructor) {
		super(beanType, constructor, $ANNOTATION_METADATA,null,null,null,null,null,INFO, new Condition[0], new Condition[0], FAILURE);
	}

    public BeanDefinition load() {
		return new $DefaultFailSyncTaskFactory$Definition();
	}

    public boolean isEnabled(BeanContext context) {
		return true;
	}

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
		return true;
	}

}
