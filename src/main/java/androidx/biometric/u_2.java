package androidx.biometric;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.imageloader.ImageLoader;
import app.navigation.contactus.ToOffersAction;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferActionAndProductType;
import fr.lordatix.domain.model.offers.TalviraTarget;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.core.auth.AuthorizationMethod;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * Unrelated helpers: list builders, string and cast checks, the KYC value mapping, navigation
 * lookups, reflection and the Glide image loader. An instance is the default authorization
 * method and the app's image loader, and serves as a plain marker object.
 */
public final class u_2 implements AuthorizationMethod, ImageLoader {

    @Override
    public final void setImageResource(int resId, ImageView imgView) {
        imgView.setImageResource(resId);
    }

    @Override
    public final void loadImage(ImageView imgView, String url) {
        Glide.with(imgView).load(url).into(imgView);
    }

    /**
     * The action to the offers, with the default in place of each argument whose bit is set in
     * mask: 1 no talvira target, 2 no offer.
     */
    public static ToOffersAction f0(TalviraTarget talviraTarget, OfferActionAndProductType offer,
            boolean openedFromOutsideOffers, int mask) {
        return new ToOffersAction((mask & 1) != 0 ? TalviraTarget.NONE : talviraTarget,
                (mask & 2) != 0 ? null : offer, openedFromOutsideOffers);
    }

    public static <T> List<T> M(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> N(T... elements) {
        return Arrays.asList(elements);
    }

    /** A list that can still be added to. */
    @SafeVarargs
    public static <T> List<T> P(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> ArrayList<T> Q(Iterable<? extends T> elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    /** True for null, empty and whitespace-only text. */
    public static boolean K(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** The value as its type, or null when it is of another type. */
    public static <T> T o(Class<T> type, Object value) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static <T> Optional<T> g0(Iterable<T> elements, Predicate<? super T> predicate) {
        return Iterables.tryFind(elements, predicate);
    }

    /** The navigation controller of the host fragment with the given view id. */
    public static NavController w(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    /** The first fragment of the given type, searching each fragment's children in turn. */
    public static <T> T v(KClass<T> type, List<? extends Fragment> fragments) {
        Class<T> javaClass = JvmClassMappingKt.getJavaClass(type);
        for (Fragment fragment : fragments) {
            if (javaClass.isInstance(fragment)) {
                return javaClass.cast(fragment);
            }
            if (fragment.isAdded()) {
                T child = v(type, fragment.getChildFragmentManager().getFragments());
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * The constructor that takes arguments of the given runtime classes; a boxed class also
     * matches its primitive parameter.
     */
    public static <T> Constructor<T> z(Class<T> type, Class<?>[] argTypes, Object[] args) throws NoSuchMethodException {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length != argTypes.length) {
                continue;
            }
            boolean matches = true;
            for (int i = 0; i < params.length && matches; i++) {
                Class<?> param = params[i].isPrimitive() ? JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(params[i])) : params[i];
                matches = param.isAssignableFrom(argTypes[i]);
            }
            if (matches) {
                return (Constructor<T>) constructor;
            }
        }
        throw new NoSuchMethodException(type.getName() + " has no constructor for " + Arrays.toString(argTypes));
    }

    /** A new instance made with the class's no-argument constructor. */
    public static Object u(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        }
    }

    public static void c0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** An amount as the server reads it, without exponent. */
    public static String x(BigDecimal amount) {
        return amount.toPlainString();
    }

    public static String x(Object value) {
        return String.valueOf(value);
    }

    /**
     * Shows the helper's image: its resource at once, then its URL through the app's image
     * loader. A null helper leaves the view as it is.
     */
    public static void Z(ImageView view, GlideImageUrlHelper image) {
        if (image == null) {
            return;
        }
        if (image.getResourceId() != null) {
            view.setImageResource(image.getResourceId());
        }
        if (image.getUrl() != null) {
            ImageLoader.ImageLoaderHolder.instance.loadImage(view, image.getUrl());
        }
    }

    /** A chart entry's x position as a list index. */
    public static int W(float x) {
        return Math.round(x);
    }

    /** Underlines a text that acts as a link; the bindings apply it once, on a full rebind. */
    public static void a0(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
