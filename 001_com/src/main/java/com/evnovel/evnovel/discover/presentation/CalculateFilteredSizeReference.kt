/*
 * Exposes DiscoverViewModel.calculateFilteredSize as a suspend function value; the arity of 2
 * counts the tab ids plus the continuation, and invoke forwards each call to the bound receiver.
 */
package com.evnovel.evnovel.discover.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

class CalculateFilteredSizeReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, DiscoverViewModel::class.java, "calculateFilteredSize", "calculateFilteredSize(Lcom/evnovel/evnovel/discover/presentation/DiscoverFilteredTabIds;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (DiscoverFilteredTabIds) -> Long  {
    override suspend fun invoke(p0: DiscoverFilteredTabIds): Long {
        return (this.receiver as DiscoverViewModel).calculateFilteredSize(p0)
    }
}
