package app.launcher;

/** Base of the device part of a crash report event (AnalyticsEvent); DeviceInfo names another class, the device helpers. */
public abstract class EventDeviceInfo {
}
