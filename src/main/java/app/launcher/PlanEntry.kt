package app.launcher

/** One offer of a Pro plan as the purchase screen lists it (see PlanPrice). */
interface PlanEntry
