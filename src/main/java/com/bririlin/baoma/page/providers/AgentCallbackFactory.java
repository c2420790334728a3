/*
 * Supplies AgentCallback instances by asking PageModule.provideAgentCallback on each get call and
 * rejecting a null result with NullPointerException; create is a static shortcut for the
 * constructor.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.agent.AgentCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentCallbackFactory implements Factory<AgentCallback> {
  private final PageModule module;

  public AgentCallbackFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public AgentCallback get() {
    // Each call reaches the module again, so every get returns a new AgentCallbackImpl.
    return Preconditions.checkNotNull(
        module.provideAgentCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgentCallbackFactory create(PageModule module) {
    return new AgentCallbackFactory(module);
  }
}
