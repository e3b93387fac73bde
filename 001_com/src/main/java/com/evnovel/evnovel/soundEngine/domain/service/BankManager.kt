/*
 * Keeps the sound engine's loaded banks in step with what each scene needs, with one mutex so
 * scene switches and termination never interleave. A map holds every bank believed loaded, flagged
 * true if the current scene uses it and false if it is idle. Each switch unloads banks left idle
 * by the previous switch, marks banks no longer required as idle, then loads or reactivates the
 * required set with "Init" and "Common" first. terminateAndReset shuts the engine down and forgets
 * every bank.
 */
package com.evnovel.evnovel.soundEngine.domain.service

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BankManager(
    private val soundEngine: ISoundEngine,
    private val logger: ILogger
) {
    /**
     * Bank name to active flag; any key present means the bank is loaded.
     */
    private val loadedSoundBankMap = mutableMapOf<String, Boolean>()
    private val bankMutex = Mutex()
    /**
     * Banks with these names are never unloaded or marked idle here; only terminateAndReset drops
     * them.
     */
    private val setOfProtectedBanks = setOf("Init","Common")
    companion object{
        const val TAG = "BankManager"
    }

    suspend fun manageBanksForScene(requiredBanks: Set<String>, shouldUnloadInactive: Boolean = true): Result<Unit, Error> {
        bankMutex.withLock {
            // Unload inactive banks
            if (shouldUnloadInactive) {
                // Only banks flagged idle by an earlier call qualify, so a bank a scene stops
                // using stays loaded through one more switch before it is unloaded.
                val inactiveLoadedBanks = loadedSoundBankMap
                    .filter { (bank, active) -> !active && !setOfProtectedBanks.contains(bank) && !requiredBanks.contains(bank) }
                    .keys
                    .toList()

                for (bank in inactiveLoadedBanks) {
                    when (val result = soundEngine.unloadBank(bank)) {
                        is Result.Success -> loadedSoundBankMap.remove(bank)
                        is Result.Error -> logger.w(TAG, "Failed to unload bank $bank, will retry on next scene switch")
                    }
                }
            }

            // Mark banks that are neither protected nor required as inactive
            loadedSoundBankMap.toList().forEach { (bank, _) ->
                if (!setOfProtectedBanks.contains(bank) && !requiredBanks.contains(bank))
                    loadedSoundBankMap[bank] = false
            }

            // Load & activate needed banks
            val orderedBanks = requiredBanks.sortedBy {
                // Ranks "Init" 0, "Common" 1 and all others 2; sortedBy is stable, so other banks
                // keep the set's order.
                when (it) {
                    "Init" -> 0
                    "Common" -> 1
                    else -> 2
                }
            }

            for (bank in orderedBanks) {
                if (loadedSoundBankMap.containsKey(bank)) {
                    loadedSoundBankMap[bank] = true
                } else {
                    when (val result = soundEngine.loadBank(bank)) {
                        is Result.Success -> {
                            loadedSoundBankMap[bank] = true
                            // "Initialize" is posted each time "Common" is newly loaded; a failure
                            // is only logged and loading goes on.
                            if(bank == "Common") {
                                when (val result = soundEngine.postEvent("Initialize")) {
                                    is Result.Success -> { /* ok */ }
                                    is Result.Error -> {
                                        logger.e(TAG, "Failed to post INITIALIZE event after loading common bank. Error: ${result.error}")
                                    }
                                }
                            }
                        }
                        is Result.Error -> {
                            logger.e(TAG, "Failed to load bank $bank. Error: ${result.error}")
                            // Returning here releases the mutex; banks loaded earlier in this loop
                            // stay in the map as active.
                            return Result.Error(result.error)
                        }
                    }
                }
            }
        }

        return Result.Success(Unit)
    }

    /**
     * Terminate and cleanup sound engine
     */
    suspend fun terminateAndReset() {
        bankMutex.withLock {
            soundEngine.terminate()
            loadedSoundBankMap.clear()
        }
    }
}
