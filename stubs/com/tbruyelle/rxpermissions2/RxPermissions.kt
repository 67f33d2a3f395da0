// Small working replacement for RxPermissions (not served): the screens only make one; their
// permissions are asked through PermissionUtils.
package com.tbruyelle.rxpermissions2

import androidx.fragment.app.FragmentActivity

/**
 * This stub has no members, unlike RxPermissions, which offers request methods that return
 * observables.
 */
class RxPermissions(activity: FragmentActivity)
