/*
 * Requests runtime permissions through the activity result registry and reports the outcome once.
 */
package com.zaltabex.libbasecoreui.recycler

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shared counter that gives every registration its own key, across activities and calls.
 */
private var requestCount = 0

/** Asks the system for [permissions]; [granted] runs when all are granted, else [denied]. */
fun FragmentActivity.requestPermission(permissions: List<String>, denied: () -> Unit, granted: () -> Unit) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        "requestPermission#${requestCount++}", ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        // An empty result, as from an empty permissions list, counts as denied. A single refused
        // permission is also enough for denied.
        if (result.isNotEmpty() && result.values.all { it }) granted() else denied()
    }
    launcher.launch(permissions.toTypedArray())
}

/**
 * Uses the host activity's registry; requireActivity throws if the fragment is not attached.
 */
fun Fragment.requestPermission(permissions: List<String>, denied: () -> Unit, granted: () -> Unit) =
    requireActivity().requestPermission(permissions, denied, granted)
