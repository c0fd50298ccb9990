// Stand-in for com.skydoves.needs (Needs 1.1.x): not served; written from the app's calls.
package com.skydoves.needs

enum class NeedsAnimation { NONE, FADE }
