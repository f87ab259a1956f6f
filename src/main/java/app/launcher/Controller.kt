package app.launcher

interface Controller {

   fun handle(event: Event)

   suspend fun resolve()
}
