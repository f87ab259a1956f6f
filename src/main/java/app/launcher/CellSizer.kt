package app.launcher

/** Works out widget cell sizes for the widget host (Scope2); the class that does it joins this type. */
interface CellSizer
