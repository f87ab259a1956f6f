package app.launcher

/**
 * The services the batched-notifications page ([AppHost]) is built with, as the bindings hand them
 * (ProvideServiceLocator2): what the page's list dialog gets ([ManagerPayload], as BaseListDialog takes it).
 */
class ServiceLocator2(@JvmField val payload: ManagerPayload)
