package com.norbero.app;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dot_animation = 2130771996;

        private anim() {
        }
    }

    public static final class color {
        public static int background = 2131034141;
        public static int black = 2131034146;
        public static int brand_accent = 2131034147;
        public static int brand_primary = 2131034148;
        public static int brand_primary_dark = 2131034149;
        public static int card_background = 2131034160;
        public static int divider = 2131034207;
        public static int price_color = 2131034870;
        public static int text_primary = 2131034891;
        public static int text_secondary = 2131034892;
        public static int white = 2131034895;

        private color() {
        }
    }

    public static final class drawable {
        public static int circle_dot = 2131165313;
        public static int ic_launcher_background = 2131165329;
        public static int ic_launcher_foreground = 2131165330;

        private drawable() {
        }
    }

    public static final class id {
        public static int addToCartButton = 2131230791;
        public static int addressInput = 2131230792;
        public static int backToHomeButton = 2131230809;
        public static int cartRecyclerView = 2131230826;
        public static int categoryNameText = 2131230827;
        public static int checkoutButton = 2131230838;
        public static int decreaseButton = 2131230867;
        public static int dot1 = 2131230884;
        public static int dot2 = 2131230885;
        public static int dot3 = 2131230886;
        public static int emptyCartText = 2131230905;
        public static int fullNameInput = 2131230930;
        public static int increaseButton = 2131230956;
        public static int itemImage = 2131230963;
        public static int itemName = 2131230964;
        public static int itemPrice = 2131230965;
        public static int itemQuantity = 2131230966;
        public static int loadingLayout = 2131230980;
        public static int orderSummaryText = 2131231076;
        public static int phoneInput = 2131231091;
        public static int placeOrderButton = 2131231093;
        public static int productDescription = 2131231098;
        public static int productImage = 2131231099;
        public static int productName = 2131231100;
        public static int productPrice = 2131231101;
        public static int productStock = 2131231102;
        public static int rvCategoriesMenu = 2131231116;
        public static int swipeRefresh = 2131231178;
        public static int toolbar = 2131231214;
        public static int totalPriceText = 2131231217;
        public static int webView = 2131231244;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_cart = 2131427356;
        public static int activity_checkout = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_order_success = 2131427359;
        public static int activity_product_detail = 2131427360;
        public static int dialog_categories = 2131427377;
        public static int item_cart = 2131427380;
        public static int item_category = 2131427381;
        public static int item_product = 2131427382;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int add_to_cart = 2131689499;
        public static int address_hint = 2131689500;
        public static int api_base_url = 2131689502;
        public static int app_name = 2131689503;
        public static int back_to_home = 2131689505;
        public static int cart_title = 2131689519;
        public static int checkout_title = 2131689523;
        public static int consumer_key = 2131689525;
        public static int consumer_secret = 2131689526;
        public static int empty_cart = 2131689527;
        public static int error_loading = 2131689530;
        public static int full_name_hint = 2131689534;
        public static int order_success_message = 2131689638;
        public static int order_success_title = 2131689639;
        public static int phone_hint = 2131689645;
        public static int place_order = 2131689646;
        public static int retry = 2131689647;
        public static int search_hint = 2131689648;
        public static int toman = 2131689656;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Norbero = 2131755559;

        private style() {
        }
    }
}
