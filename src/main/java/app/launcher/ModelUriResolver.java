/*
 * Rewrites a model object step by step into a form that can be loaded. It walks an ordered list of
 * (mapper, input class) pairs and applies each pair whose class matches the object's current
 * runtime type, so one step's output becomes the next step's input. For example, an Integer
 * resource id becomes an android.resource Uri, which a later pair registered for Uri can turn into
 * something else again. Only modelLoaders is read here; the other four lists are just stored.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModelUriResolver {
    public final List decoders;
    public final List encoders;
    public final List modelLoaders;
    public final List registeredTypes;
    public final List transcoders;

    /**
     * The second argument becomes modelLoaders, the list resolve walks; each entry must be a Pair
     * of a mapper and a Class.
     */
    public ModelUriResolver(List list, List list2, List list3, List list4, List list5) {
        this.registeredTypes = list;
        this.modelLoaders = list2;
        this.transcoders = list3;
        this.decoders = list4;
        this.encoders = list5;
    }

    public final Object resolve(Object obj, ResolveContext resolveContext) {
        try {
            List list = this.modelLoaders;
            int size = list.size();
            // Passes the model through every mapper whose input type matches it
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) list.get(i);
                DataMapper dataMapper = (DataMapper) pair.first;
                // The check uses the current obj, which earlier steps may have replaced, so the
                // order of the pairs decides which mappers run.
                if (((Class) pair.second).isAssignableFrom(obj.getClass())) {
                    // Every matching mapper is cast to BuiltInMapper, so any other DataMapper type
                    // throws ClassCastException.
                    BuiltInMapper builtInMapper = (BuiltInMapper) dataMapper;
                    int type = builtInMapper.type;
                    Context context = resolveContext.context;
                    Object mapped;
                    switch (type) {
                        case 0:
                            // ByteBuffer.wrap shares the array without copying it, so later
                            // changes to the bytes show through the buffer.
                            mapped = ByteBuffer.wrap((byte[]) obj);
                            break;
                        case 1: {
                            Uri uri = (Uri) obj;
                            if (!builtInMapper.isApplicable(uri)) {
                                mapped = null;
                                break;
                            }
                            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                                String path = uri.getPath();
                                // A file Uri with no path maps to null, which leaves obj
                                // unchanged.
                                mapped = path != null ? new File(path) : null;
                                break;
                            }
                            // Any other scheme uses the whole Uri string as a file path.
                            mapped = new File(uri.toString());
                            break;
                        }
                        case 2:
                            mapped = ((WebAddress) obj).url;
                            break;
                        case 3: {
                            int intValue = ((Number) obj).intValue();
                            boolean resourceFound = true;
                            try {
                                // An unknown id throws NotFoundException and a null entry name
                                // counts as missing, so in both cases the number is left as it is.
                                if (context.getResources().getResourceEntryName(intValue) == null) {
                                    resourceFound = false;
                                }
                            } catch (Resources.NotFoundException e) {
                                resourceFound = false;
                            }
                            if (!resourceFound) {
                                mapped = null;
                                break;
                            }
                            mapped = Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
                            break;
                        }
                        case 4: {
                            Uri uri = (Uri) obj;
                            if (!builtInMapper.isApplicable(uri)) {
                                mapped = null;
                                break;
                            }
                            String authority = uri.getAuthority();
                            if (authority == null) {
                                authority = "";
                            }
                            // getResourcesForApplication throws NameNotFoundException for an
                            // unknown authority; the outer catch rethrows it unchanged.
                            Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(authority);
                            List<String> pathSegments = uri.getPathSegments();
                            String resourceType = pathSegments.get(0);
                            int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), resourceType, authority);
                            // getIdentifier returns 0 when no such resource exists.
                            if (identifier == 0) {
                                throw new IllegalStateException("Invalid android.resource URI: " + uri);
                            }
                            mapped = Uri.parse("android.resource://" + authority + "/" + identifier);
                            break;
                        }
                        default:
                            // Mapper types outside 0 to 4 all treat the input as a String to
                            // parse.
                            mapped = Uri.parse((String) obj);
                            break;
                    }
                    // A null result means the mapper declined, and the previous object carries on
                    // to the remaining pairs.
                    if (mapped != null) {
                        obj = mapped;
                    }
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // Checked exceptions, such as NameNotFoundException, are rethrown as they are without
            // being wrapped; the method's return type only lets the caller write throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable is thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
